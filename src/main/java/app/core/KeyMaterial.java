package app.core;

/**
 * Pairs a key id with its key bytes.
 */
public final class KeyMaterial {
    public final int keyId;

    public final byte[] keyBytes;

    /**
     * The array is kept by reference, so later changes by the caller show here.
     */
    public KeyMaterial(int keyId, byte[] keyMaterial) {
        this.keyId = keyId;
        this.keyBytes = keyMaterial;
    }
}
