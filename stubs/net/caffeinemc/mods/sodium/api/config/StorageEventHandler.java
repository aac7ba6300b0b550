package net.caffeinemc.mods.sodium.api.config;

/** Stand-in for Sodium's storage handler, run after changes are applied. */
public interface StorageEventHandler {
    void afterSave();
}
