package net.caffeinemc.mods.sodium.api.config.structure;

import java.util.*;
import java.util.function.*;

import net.caffeinemc.mods.sodium.api.config.StorageEventHandler;
import net.caffeinemc.mods.sodium.api.config.option.SteppedValidator;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/** Stand-in for Sodium's config builders and state, and for its screen, which shows and applies the page. */
public final class ConfigBuilder {
    public Entry<?> mod;
    private final Map<Identifier, Entry<?>> options = new LinkedHashMap<>();

    public Entry<?> registerOwnModOptions() {return mod = new Entry<>(null);}
    public Entry<?> createOptionPage() {return new Entry<>(null);}
    public Entry<?> createOptionGroup() {return new Entry<>(null);}
    public Entry<Boolean> createBooleanOption(Identifier id) {return new Entry<>(id);}
    public Entry<Integer> createIntegerOption(Identifier id) {return new Entry<>(id);}
    public Entry<?> option(Identifier id) {return options.get(id);}
    public boolean readBooleanOption(Identifier id) {return (Boolean) option(id).value();}
    public int readIntOption(Identifier id) {return (Integer) option(id).value();}

    /** Applies "namespace:path=value" pairs, then fits every value to its range now, then saves once per handler. */
    public void apply(String... pairs) {
        for (String pair : pairs) {
            String[] kv = pair.split("=");
            Entry<?> o = option(Identifier.parse(kv[0]));
            o.write(o.value() instanceof Boolean ? Boolean.valueOf(kv[1]) : Integer.valueOf(kv[1]), o.range());
        }
        options.values().forEach(o -> o.write(o.value(), o.range()));
        options.values().stream().map(o -> o.storage).distinct().forEach(StorageEventHandler::afterSave);
    }

    /** The mod's entry, a page, a group or an option; dependency ids are accepted. */
    public final class Entry<V> {
        public Identifier icon;
        public Component name, tooltip;
        public final List<Entry<?>> items = new ArrayList<>();
        private StorageEventHandler storage;
        private Consumer<V> setter;
        private Supplier<V> getter;
        private Function<ConfigBuilder, V> defaults;
        private Predicate<ConfigBuilder> enabled = s -> true;
        private Function<ConfigBuilder, SteppedValidator> ranges = s -> null;
        private Function<V, Component> formatter;

        private Entry(Identifier id) {if (id != null) {options.put(id, this);}}

        public Entry<V> setNonTintedIcon(Identifier id) {icon = id; return this;}
        public Entry<V> addPage(Entry<?> page) {items.add(page); return this;}
        public Entry<V> addOptionGroup(Entry<?> group) {items.add(group); return this;}
        public Entry<V> addOption(Entry<?> option) {items.add(option); return this;}
        public Entry<V> setName(Component text) {name = text; return this;}
        public Entry<V> setTooltip(Component text) {tooltip = text; return this;}
        public Entry<V> setStorageHandler(StorageEventHandler handler) {storage = handler; return this;}
        public Entry<V> setBinding(Consumer<V> set, Supplier<V> get) {setter = set; getter = get; return this;}
        public Entry<V> setDefaultValue(V value) {return setDefaultProvider(s -> value);}
        /**
         * The dependency ids are ignored here, and the provider runs again on every read. In
         * Sodium the ids name the options whose changes make this value be computed again.
         */
        public Entry<V> setDefaultProvider(Function<ConfigBuilder, V> provider, Identifier... ids) {defaults = provider; return this;}
        public Entry<V> setEnabledProvider(Predicate<ConfigBuilder> provider, Identifier... ids) {enabled = provider; return this;}
        public Entry<V> setValidator(SteppedValidator range) {return setRangeProvider(s -> range);}
        public Entry<V> setRangeProvider(Function<ConfigBuilder, SteppedValidator> provider, Identifier... ids) {ranges = provider; return this;}
        public Entry<V> setValueFormatter(Function<V, Component> format) {formatter = format; return this;}

        public V value() {return getter.get();}
        public V defaultValue() {return defaults.apply(ConfigBuilder.this);}
        public boolean isEnabled() {return enabled.test(ConfigBuilder.this);}
        public SteppedValidator range() {return ranges.apply(ConfigBuilder.this);}
        public String formatted() {return formatter == null ? String.valueOf(value()) : formatter.apply(value()).getString();}

        @SuppressWarnings("unchecked")
        private void write(Object value, SteppedValidator range) {
            setter.accept((V) (range == null ? value : range.getValidatedValue((Integer) value, () -> (Integer) defaultValue())));
        }
    }
}
