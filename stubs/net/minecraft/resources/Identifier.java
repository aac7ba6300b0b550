package net.minecraft.resources;

/** Stand-in for Minecraft's resource identifier. */
public record Identifier(String namespace, String path) {
    /**
     * Unlike Minecraft, which gives a colonless id the minecraft namespace, this throws.
     */
    public static Identifier parse(String id) {String[] parts = id.split(":", 2); return new Identifier(parts[0], parts[1]);}

    public static Identifier fromNamespaceAndPath(String namespace, String path) {return new Identifier(namespace, path);}
}
