/*
 * Builds one Sodium options page for the mod, with a rendering group and a sharing group. Every
 * option reads and writes a field of the passed config object through its binding lambdas, and all
 * options share one storage handler that runs the save callback. Most rendering options are
 * enabled only while the render toggle is on, and share distance only while self-sharing is on.
 * The minimum and walk-animation distances take their upper bound from the render-distance
 * option's current value, so their range follows that slider.
 */
package dev.telnebex.voxyseeu.common.client;

import java.util.function.IntSupplier;
import java.util.function.Supplier;

import net.caffeinemc.mods.sodium.api.config.StorageEventHandler;
import net.caffeinemc.mods.sodium.api.config.option.SteppedValidator;
import net.caffeinemc.mods.sodium.api.config.structure.ConfigBuilder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/** Sodium's explicit mod-page registration API, kept independent from any loader. */
public final class SeeUSodiumOptions {
    /**
     * These identifiers are kept as constants because other options name them again as
     * dependencies of their enabled, range or default providers.
     */
    private static final Identifier ENABLED = id("render_enabled");
    private static final Identifier RENDER_DISTANCE = id("render_distance");
    private static final Identifier SHARE_SELF = id("share_self");

    private SeeUSodiumOptions() {}

    /**
     * Bindings write straight into config's public fields, so config must be non-null and live as
     * long as the page. Saving is left to save, which Sodium reaches through the storage handler.
     */
    public static void register(ConfigBuilder builder, SeeUClientConfig config, Runnable save) {
        // A single handler is shared by every option, so a change to any option runs the same
        // save.
        final StorageEventHandler storage = save::run;
        // Walk-animation distance has no fixed default: it is derived as min(8192, render
        // distance). With render distance 4096 it defaults to 4096, and with 20000 it defaults to
        // 8192.
        builder.registerOwnModOptions()
            .setNonTintedIcon(Identifier.parse("seeu:icon.png"))
            .addPage(builder.createOptionPage()
                .setName(text("page"))
                .addOptionGroup(builder.createOptionGroup()
                .setName(text("group.rendering"))
                .addOption(builder.createBooleanOption(ENABLED)
                    .setName(text("render_enabled"))
                    .setTooltip(text("render_enabled.tooltip"))
                    .setStorageHandler(storage)
                    .setBinding(v -> config.enabled = v, () -> config.enabled)
                    .setDefaultValue(true))
                .addOption(builder.createIntegerOption(RENDER_DISTANCE)
                    .setName(text("render_distance"))
                    .setTooltip(text("render_distance.tooltip"))
                    .setStorageHandler(storage)
                    .setBinding(v -> config.maximumRenderDistanceBlocks = v,
                        () -> config.maximumRenderDistanceBlocks)
                    .setDefaultValue(8192)
                    .setValidator(new ConfiguredRange(() -> config.maximumRenderDistanceBlocks, 8192))
                    .setValueFormatter(SeeUSodiumOptions::blocks)
                    .setEnabledProvider(state -> state.readBooleanOption(ENABLED), ENABLED))
                .addOption(builder.createIntegerOption(id("min_distance"))
                    .setName(text("min_distance"))
                    .setTooltip(text("min_distance.tooltip"))
                    .setStorageHandler(storage)
                    .setBinding(v -> config.minimumProxyDistanceBlocks = v,
                        () -> config.minimumProxyDistanceBlocks)
                    .setDefaultValue(0)
                    .setRangeProvider(state -> new ClampedRange(0,
                        state.readIntOption(RENDER_DISTANCE)), RENDER_DISTANCE)
                    .setValueFormatter(SeeUSodiumOptions::blocks)
                    .setEnabledProvider(state -> state.readBooleanOption(ENABLED), ENABLED))
                .addOption(builder.createIntegerOption(id("walk_animation_distance"))
                    .setName(text("walk_animation_distance"))
                    .setTooltip(text("walk_animation_distance.tooltip"))
                    .setStorageHandler(storage)
                    .setBinding(v -> config.maximumAnimationDistanceBlocks = v,
                        () -> config.maximumAnimationDistanceBlocks)
                    .setDefaultProvider(state -> Math.min(8192,
                        state.readIntOption(RENDER_DISTANCE)), RENDER_DISTANCE)
                    .setRangeProvider(state -> new ClampedRange(0,
                        state.readIntOption(RENDER_DISTANCE)), RENDER_DISTANCE)
                    .setValueFormatter(SeeUSodiumOptions::blocks)
                    .setEnabledProvider(state -> state.readBooleanOption(ENABLED), ENABLED))
                .addOption(builder.createBooleanOption(id("name_tags"))
                    .setName(text("name_tags"))
                    .setTooltip(text("name_tags.tooltip"))
                    .setStorageHandler(storage)
                    .setBinding(v -> config.renderNameTags = v, () -> config.renderNameTags)
                    .setDefaultValue(true)
                    .setEnabledProvider(state -> state.readBooleanOption(ENABLED), ENABLED))
                .addOption(builder.createBooleanOption(id("disable_vanilla_fog"))
                    .setName(text("disable_vanilla_fog"))
                    .setTooltip(text("disable_vanilla_fog.tooltip"))
                    .setStorageHandler(storage)
                    .setBinding(v -> config.disableVanillaFog = v,
                        () -> config.disableVanillaFog)
                    .setDefaultValue(false)
                    .setEnabledProvider(state -> state.readBooleanOption(ENABLED), ENABLED)))
                .addOptionGroup(builder.createOptionGroup()
                .setName(text("group.sharing"))
                .addOption(builder.createBooleanOption(SHARE_SELF)
                    .setName(text("share_self"))
                    .setTooltip(text("share_self.tooltip"))
                    .setStorageHandler(storage)
                    .setBinding(v -> config.shareSelf = v, () -> config.shareSelf)
                    .setDefaultValue(true))
                .addOption(builder.createIntegerOption(id("share_distance"))
                    .setName(text("share_distance"))
                    .setTooltip(text("share_distance.tooltip"))
                    .setStorageHandler(storage)
                    .setBinding(v -> config.shareMaximumDistanceBlocks = v,
                        () -> config.shareMaximumDistanceBlocks)
                    .setDefaultValue(8192)
                    .setValidator(new ConfiguredRange(() -> config.shareMaximumDistanceBlocks, 8192))
                    .setValueFormatter(SeeUSodiumOptions::blocks)
                    .setEnabledProvider(state -> state.readBooleanOption(SHARE_SELF), SHARE_SELF))));
    }

    /**
     * Every identifier lives in the "seeu" namespace, so id("share_self") gives seeu:share_self.
     */
    private static Identifier id(String path) {return Identifier.fromNamespaceAndPath("seeu", path);}
    /**
     * Keys are prefixed for translation, so text("page") looks up "sodium.seeu.page".
     */
    private static Component text(String key) {return Component.translatable("sodium.seeu." + key);}
    /**
     * The number is passed as a translation argument, so 512 renders through the
     * "sodium.seeu.blocks" pattern with 512 filled in.
     */
    private static Component blocks(int value) {return Component.translatable("sodium.seeu.blocks", value);}

    /**
     * Range for the distance sliders that have a fixed default. The upper bound is re-read from
     * the config on every call, so a stored value above the default stays reachable instead of
     * falling outside the range.
     */
    private record ConfiguredRange(IntSupplier current, int defaultMax) implements SteppedValidator {
        @Override public int min() {return 64;}
        /**
         * Worked example: with defaultMax 8192 and a stored 20000, the maximum is 20000. With a
         * stored 1000, it stays 8192.
         */
        @Override public int max() {return Math.max(this.defaultMax, this.current.getAsInt());}
        @Override public int step() {return 1;}
    }

    /**
     * Range for options bounded by another option. The bounds are fixed when the record is built,
     * and the range provider builds a fresh record from the current render distance.
     */
    private record ClampedRange(int min, int max) implements SteppedValidator {
        @Override public int step() {return 1;}

        /**
         * The defaultValue supplier is ignored. A value that fails the check is clamped to the
         * nearest bound rather than being replaced by the default.
         */
        @Override public Integer getValidatedValue(
            Integer value, Supplier<Integer> defaultValue
        ) {
            // Worked example: with min 0 and max 4096, a value of 6000 becomes 4096 and a value of
            // -5 becomes 0.
            return this.isValueValid(value) ? value :
                Math.max(this.min, Math.min(this.max, value));
        }
    }
}
