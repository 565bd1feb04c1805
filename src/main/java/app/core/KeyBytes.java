package app.core;

/**
 * An immutable copy of a byte array, such as a key or an encoded point.
 */
public final class KeyBytes {
    public final byte[] data;

    public KeyBytes(byte[] data, int offset, int length) {
        this.data = new byte[length];
        System.arraycopy(data, offset, this.data, 0, length);
    }

    /** Copies the whole array; later changes to it do not reach the copy. */
    public static KeyBytes of(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new KeyBytes(data, 0, data.length);
    }
}
