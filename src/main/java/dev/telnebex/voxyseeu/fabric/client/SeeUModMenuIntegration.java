/*
 * Gives ModMenu a factory that builds this mod's config screen through VoxySeeUClient.
 */
package dev.telnebex.voxyseeu.fabric.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/**
 * Entry point for ModMenu.
 */
public final class SeeUModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // ModMenu calls this with the parent screen each time the screen opens.
        return VoxySeeUClient::createConfigScreen;
    }
}
