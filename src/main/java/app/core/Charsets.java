package app.core;

import java.nio.charset.Charset;

/**
 * Charsets and small helpers shared by the message and media readers.
 */
public final class Charsets {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final Charset US_ASCII = Charset.forName("US-ASCII");
    public static final byte[] EMPTY_BYTES = new byte[0];

    private Charsets() {
    }

    /** Hash of a long, as {@link Long#hashCode(long)}. */
    public static int hashLong(long n) {
        return (int) (n ^ (n >>> 32));
    }
}
