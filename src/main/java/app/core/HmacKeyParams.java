package app.core;

/**
 * The parameters of an HMAC key: the hash (1 SHA-1, 2 SHA-384, 3 SHA-256, 4 SHA-512, 5 SHA-224)
 * and the tag size in bytes.
 */
public final class HmacKeyParams {
    public static final HmacKeyParams DEFAULT_INSTANCE = new HmacKeyParams(0, 0);

    public final int hash;
    public final int tagSize;

    public HmacKeyParams(int hash, int tagSize) {
        this.hash = hash;
        this.tagSize = tagSize;
    }

    public final int getHash() {
        return this.hash;
    }

    public final int getTagSize() {
        return this.tagSize;
    }
}
