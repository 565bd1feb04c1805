package app.core;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** Byte array helpers of the crypto code: concatenation, XOR and constant-time comparison. */
public final class ByteArrays {
    public static final byte[] EMPTY_BYTES = new byte[0];

    /** The event forEachListener is given by a default tag set. */
    public static final Object DEFAULT_EVENT = new Object();

    /** The arrays one after the other. */
    public static byte[] concat(byte[]... chunks) {
        int length = 0;
        for (byte[] chunk : chunks) {
            if (length > Integer.MAX_VALUE - chunk.length) {
                throw new IllegalArgumentException("exceeded size limit");
            }
            length += chunk.length;
        }
        byte[] result = new byte[length];
        int pos = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, result, pos, chunk.length);
            pos += chunk.length;
        }
        return result;
    }

    /** x XOR y; both must have the same length. */
    public static byte[] xor(byte[] x, byte[] y) {
        if (x.length != y.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        byte[] result = new byte[x.length];
        for (int i = 0; i < x.length; i++) {
            result[i] = (byte) (x[i] ^ y[i]);
        }
        return result;
    }

    /** Puts len bytes of x XOR y into output, advancing all three buffers. */
    public static void xorInto(ByteBuffer output, ByteBuffer x, ByteBuffer y, int len) {
        if (len < 0 || x.remaining() < len || y.remaining() < len || output.remaining() < len) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int i = 0; i < len; i++) {
            output.put((byte) (x.get() ^ y.get()));
        }
    }

    /** Compares in constant time. */
    public static boolean bytesEqual(byte[] x, byte[] y) {
        return MessageDigest.isEqual(x, y);
    }
}
