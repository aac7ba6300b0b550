/*
 * Holds fixed byte-size limits as shared constants, and its private constructor blocks
 * instantiation.
 */
package dev.telnebex.voxyseeu.fabric.network;

public final class FabricAddonWireLimits {
    public static final int CONTROL_BYTES = 1051680;
    public static final int DATA_BYTES = 1048672;
    /**
     * 24 << 10 is 24 × 1024, which gives 24576 bytes.
     */
    public static final int FRAGMENT_BYTES = 24 << 10;

    private FabricAddonWireLimits() {}
}
