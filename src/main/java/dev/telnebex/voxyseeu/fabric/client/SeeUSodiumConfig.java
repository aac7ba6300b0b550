package dev.telnebex.voxyseeu.fabric.client;

import dev.telnebex.voxyseeu.common.client.SeeUSodiumOptions;

import net.caffeinemc.mods.sodium.api.config.ConfigEntryPoint;
import net.caffeinemc.mods.sodium.api.config.structure.ConfigBuilder;

/**
 * Sodium config entry point.
 *
 * <p>The actual page / option construction lives in
 * {@link SeeUSodiumOptions}; this class passes it the client config and
 * the save callback.</p>
 */
public final class SeeUSodiumConfig implements ConfigEntryPoint {

    @Override
    public void registerConfigLate(ConfigBuilder builder) {
        // Options built here act on the config from getConfig(); saveConfig is handed over as the
        // callback that persists edits made on Sodium's page.
        SeeUSodiumOptions.register(
                builder,
                VoxySeeUClient.getConfig(),
                VoxySeeUClient::saveConfig);
    }
}
