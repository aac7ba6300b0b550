/*
 * Tests the config wiring through ExampleHost. It covers registration from each loader's metadata,
 * translated names and defaults, saving to config/seeu.json, ModMenu's screen factory, and how
 * option ranges follow the render distance.
 */
package dev.telnebex.voxyseeu;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.telnebex.voxyseeu.common.client.SeeUClientConfig;
import dev.telnebex.voxyseeu.common.client.SeeUSodiumOptions;
import dev.telnebex.voxyseeu.example.ExampleHost;
import dev.telnebex.voxyseeu.fabric.client.VoxySeeUClient;
import dev.telnebex.voxyseeu.neoforge.client.VoxySeeUNeoForgeClient;
import net.caffeinemc.mods.sodium.api.config.structure.ConfigBuilder;
import net.caffeinemc.mods.sodium.client.gui.VideoSettingsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.Identifier;
import org.junit.jupiter.api.Test;

class JobsTest {
    /** Both loaders' file; their tests start without it. */
    private static final Path SAVED = Path.of("config/seeu.json");

    @Test
    void fabricRegistersTheTranslatedPageWithDefaultsAndSaves() throws Exception {
        // Deleting the file first makes the expected values come from the field defaults rather
        // than from a file left by another test.
        Files.deleteIfExists(SAVED);
        var builder = ExampleHost.register("fabric.mod.json");
        assertEquals(1, builder.mod.items.size());
        var groups = builder.mod.items.get(0).items;
        // One page holding two groups, with six options and two options.
        assertEquals(List.of(6, 2), groups.stream().map(group -> group.items.size()).toList());
        groups.forEach(group -> group.items.forEach(option -> {
            // A name equal to its key means no lang file had a translation for it.
            assertNotEquals(option.name.key(), option.name.getString());
            assertEquals(option.defaultValue(), option.value());
        }));
        builder.apply("seeu:render_distance=4000");
        assertEquals(4000, VoxySeeUClient.getConfig().maximumRenderDistanceBlocks);
        // Reading the file back shows that apply ran the storage handler that saves.
        assertEquals(4000, SeeUClientConfig.load(SAVED).maximumRenderDistanceBlocks);
    }

    @Test
    void neoForgeSavesSharingAndDisablesItsDistance() throws Exception {
        Files.deleteIfExists(SAVED);
        var builder = ExampleHost.register("META-INF/neoforge.mods.toml");
        builder.apply("seeu:share_self=false");
        assertFalse(VoxySeeUNeoForgeClient.getConfig().shareSelf);
        assertFalse(SeeUClientConfig.load(SAVED).shareSelf);
        // Turning sharing off makes the share distance option report itself disabled.
        assertFalse(builder.option(Identifier.parse("seeu:share_distance")).isEnabled());
    }

    @Test
    void modMenuOpensSodiumsScreenOverTheParent() throws Exception {
        Screen parent = new Screen();
        Screen screen = ((ModMenuApi) ExampleHost.create("fabric.mod.json", "modmenu")).getModConfigScreenFactory().create(parent);
        assertSame(parent, ((VideoSettingsScreen) screen).prevScreen);
    }

    @Test
    void rangesFollowRenderDistanceAndKeepHigherValues() {
        SeeUClientConfig config = new SeeUClientConfig();
        ConfigBuilder page = new ConfigBuilder();
        // The empty storage handler keeps this test from writing any file.
        SeeUSodiumOptions.register(page, config, () -> {});
        var walk = page.option(Identifier.parse("seeu:walk_animation_distance"));
        config.shareMaximumDistanceBlocks = 5000;
        page.apply("seeu:render_distance=4000");
        // Lowering the render distance to 4000 makes the stored 8192 invalid for the walk option,
        // so it is replaced by that option's default, which is now 4000.
        assertEquals(4000, config.maximumAnimationDistanceBlocks);
        assertEquals(4000, walk.defaultValue());
        // Values the range rejects fall back to the option's default: -5 becomes 0 and 10 becomes
        // 8192.
        page.apply("seeu:min_distance=-5", "seeu:share_distance=10");
        assertEquals(0, config.minimumProxyDistanceBlocks);
        assertEquals(8192, config.shareMaximumDistanceBlocks);
        config.maximumRenderDistanceBlocks = 20000;
        // A render distance written straight into the config survives apply, and at 20000 the walk
        // default returns to 8192.
        page.apply();
        assertEquals(20000, config.maximumRenderDistanceBlocks);
        assertEquals(8192, walk.defaultValue());
    }
}
