package com.terraformersmc.modmenu.api;

import net.minecraft.client.gui.screens.Screen;

/** Stand-in for ModMenu's screen factory, handed the screen to return to. */
public interface ConfigScreenFactory<S extends Screen> {
    S create(Screen parent);
}
