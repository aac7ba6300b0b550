package net.caffeinemc.mods.sodium.client.gui;

import net.minecraft.client.gui.screens.Screen;

/** Stand-in for Sodium's video settings screen. */
public final class VideoSettingsScreen extends Screen {
    public final Screen prevScreen;

    private VideoSettingsScreen(Screen prevScreen) {this.prevScreen = prevScreen;}

    /**
     * Only records the parent, unlike Sodium's screen, which builds and shows the option pages.
     */
    public static Screen createScreen(Screen currentScreen) {return new VideoSettingsScreen(currentScreen);}
}
