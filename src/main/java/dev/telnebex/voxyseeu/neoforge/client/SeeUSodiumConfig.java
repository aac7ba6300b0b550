/*
 * Sodium config entry point for the NeoForge client. At late registration it hands the builder to
 * the shared options code, together with the client's config object and its save method.
 */
package dev.telnebex.voxyseeu.neoforge.client;

import dev.telnebex.voxyseeu.common.client.SeeUSodiumOptions;

import net.caffeinemc.mods.sodium.api.config.ConfigEntryPoint;
import net.caffeinemc.mods.sodium.api.config.structure.ConfigBuilder;

/** Sodium config entry point. It only describes options. */
public final class SeeUSodiumConfig implements ConfigEntryPoint {
    @Override
    public void registerConfigLate(ConfigBuilder builder) {
        SeeUSodiumOptions.register(builder, VoxySeeUNeoForgeClient.getConfig(),
            VoxySeeUNeoForgeClient::saveConfig);
    }
}
