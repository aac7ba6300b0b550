package dev.telnebex.voxyseeu.fabric.client;

import java.nio.file.Path;

import dev.telnebex.voxyseeu.common.client.SeeUClientConfig;

import net.caffeinemc.mods.sodium.client.gui.VideoSettingsScreen;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;

/** Fabric client side: the live config, loaded on first use. */
public final class VoxySeeUClient {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("seeu.json");
    private static SeeUClientConfig config;

    public static SeeUClientConfig getConfig() {return config == null ? config = SeeUClientConfig.load(FILE) : config;}
    public static void saveConfig() {getConfig().save(FILE);}

    /** The options page lives on Sodium's video settings screen, so ModMenu's button opens that. */
    public static Screen createConfigScreen(Screen parent) {return VideoSettingsScreen.createScreen(parent);}
}
