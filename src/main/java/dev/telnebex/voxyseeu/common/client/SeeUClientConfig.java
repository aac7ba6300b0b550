/*
 * Holds the client settings as public fields that Gson maps one to one onto the JSON keys of
 * seeu.json. load and save wrap I/O errors in UncheckedIOException.
 */
package dev.telnebex.voxyseeu.common.client;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;

/** Client settings; the defaults are those the options declare. */
public final class SeeUClientConfig {
    public boolean enabled = true;
    public int maximumRenderDistanceBlocks = 8192;
    public int minimumProxyDistanceBlocks = 0;
    public int maximumAnimationDistanceBlocks = 8192;
    public boolean renderNameTags = true;
    public boolean disableVanillaFog = false;
    public boolean shareSelf = true;
    public int shareMaximumDistanceBlocks = 8192;

    /** A missing file gives the defaults, so the first start needs none. */
    public static SeeUClientConfig load(Path file) {
        try {
            // Gson builds the object through the no-argument constructor, so keys missing from the
            // file keep these field defaults. A file that exists but is empty makes Gson return
            // null instead.
            return Files.exists(file) ? new Gson().fromJson(Files.readString(file), SeeUClientConfig.class) : new SeeUClientConfig();
        } catch (IOException e) {throw new UncheckedIOException(e);}
    }

    public void save(Path file) {
        try {
            // Creating the folder first lets the first save succeed; each save rewrites the whole
            // file.
            Files.createDirectories(file.getParent());
            Files.writeString(file, new Gson().toJson(this));
        } catch (IOException e) {throw new UncheckedIOException(e);}
    }
}
