package com.terraformersmc.modmenu.api;

/** Stand-in for ModMenu's entry point. */
public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
