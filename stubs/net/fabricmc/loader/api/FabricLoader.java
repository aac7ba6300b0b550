package net.fabricmc.loader.api;

import java.nio.file.Path;

/** Stand-in for Fabric Loader, run in the game directory. */
public final class FabricLoader {
    public static FabricLoader getInstance() {return new FabricLoader();}

    public Path getConfigDir() {return Path.of("config");}
}
