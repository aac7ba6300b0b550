/*
 * Runs the mod's config code outside the game. It reads the chosen loader's metadata from the
 * classpath and instantiates the Sodium entry class named there, which fills a fresh
 * ConfigBuilder. It then applies any command-line pairs and prints every page, group and option
 * with its formatted value, range and enabled state. On Fabric it also builds the ModMenu entry
 * and checks that the screen it opens returns to the given parent.
 */
package dev.telnebex.voxyseeu.example;

import java.util.Arrays;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.caffeinemc.mods.sodium.api.config.ConfigEntryPoint;
import net.caffeinemc.mods.sodium.api.config.structure.ConfigBuilder;
import net.caffeinemc.mods.sodium.client.gui.VideoSettingsScreen;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.loading.FMLPaths;

/** Plays the hosts, which don't run here. Arguments: fabric|neoforge [namespace:path=value ...] */
public final class ExampleHost {
    public static void main(String[] args) throws Exception {
        // Any first argument other than "fabric" selects the NeoForge metadata.
        boolean fabric = args[0].equals("fabric");
        String metadata = fabric ? "fabric.mod.json" : "META-INF/neoforge.mods.toml";
        ConfigBuilder builder = register(metadata);
        // The arguments after the loader name are the namespace:path=value pairs; apply ends by
        // running each option's storage handler.
        builder.apply(Arrays.copyOfRange(args, 1, args.length));
        for (var page : builder.mod.items) {
            System.out.println(page.name.getString() + ", icon " + builder.mod.icon);
            for (var group : page.items) {
                System.out.println("  " + group.name.getString());
                for (var option : group.items) {
                    var range = option.range();
                    // A range is printed only when the option's range provider returns one, so
                    // boolean options show none.
                    System.out.println("    " + option.name.getString() + ": " + option.formatted()
                        + (range == null ? "" : " (" + range.min() + ".." + range.max() + ")") + (option.isEnabled() ? "" : ", disabled"));
                }
            }
        }
        System.out.println("Saved to " + (fabric ? FabricLoader.getInstance().getConfigDir() : FMLPaths.CONFIGDIR.get()).resolve("seeu.json"));
        if (fabric) {
            Screen parent = new Screen();
            // The cast relies on the mod's factory returning Sodium's video settings screen.
            var screen = (VideoSettingsScreen) ((ModMenuApi) create(metadata, "modmenu")).getModConfigScreenFactory().create(parent);
            System.out.println("ModMenu opened Sodium's video settings, returning to its parent: " + (screen.prevScreen == parent));
        }
    }

    public static ConfigBuilder register(String metadata) throws Exception {
        ConfigBuilder builder = new ConfigBuilder();
        ((ConfigEntryPoint) create(metadata, "sodium:config_api_user")).registerConfigLate(builder);
        return builder;
    }

    /** The class named for the key is the first quoted text after it, in JSON or TOML. */
    public static Object create(String metadata, String key) throws Exception {
        String text = new String(ExampleHost.class.getClassLoader().getResourceAsStream(metadata).readAllBytes());
        // Takes the first quoted text after the quoted key: for "modmenu": ["a.B"] the text after
        // the key is : ["a.B"], and splitting that on quotes gives a.B at index 1. The class needs
        // a public no-argument constructor.
        return Class.forName(text.split('"' + key + '"')[1].split("\"")[1]).getConstructor().newInstance();
    }
}
