package net.neoforged.fml.loading;

import java.nio.file.Path;

/** Stand-in for NeoForge's paths, run in the game directory. */
public enum FMLPaths {
    CONFIGDIR;

    public Path get() {return Path.of("config");}
}
