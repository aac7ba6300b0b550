/*
 * Keeps one copy of the client config for NeoForge, loaded from seeu.json in the loader's config
 * folder on first use and written back there by saveConfig.
 */
package dev.telnebex.voxyseeu.neoforge.client;

import java.nio.file.Path;

import dev.telnebex.voxyseeu.common.client.SeeUClientConfig;

import net.neoforged.fml.loading.FMLPaths;

/** NeoForge client side: the live config, loaded on first use. */
public final class VoxySeeUNeoForgeClient {
    private static final Path FILE = FMLPaths.CONFIGDIR.get().resolve("seeu.json");
    private static SeeUClientConfig config;

    public static SeeUClientConfig getConfig() {return config == null ? config = SeeUClientConfig.load(FILE) : config;}
    public static void saveConfig() {getConfig().save(FILE);}
}
