/*
 * Joins a queue of byte-array chunks into one array of a requested length.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class ByteQueues {
    public static final int ZERO;

    static {
        ZERO = 0;
        new NullOutputStream();
    }

    // Joins the queued chunks into one array of length i.
    public static byte[] concatChunks(ArrayDeque arrayDeque, int i) {
        int i2 = i;
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        // A first chunk of exactly i bytes is returned without copying; otherwise later chunks are
        // removed to fill the rest, e.g. chunks of 3 and 4 bytes with i=5 copy 2 bytes of the
        // second at offset 3 and drop its other 2.
        byte[] removeFirst = (byte[]) arrayDeque.remove();
        if (removeFirst.length == i2) {
            return removeFirst;
        }
        byte[] copyOf = Arrays.copyOf(removeFirst, i2);
        int length = i2 - removeFirst.length;
        while (length > 0) {
            byte[] removeFirst2 = (byte[]) arrayDeque.remove();
            byte[] bArr = removeFirst2;
            int min = Math.min(length, bArr.length);
            System.arraycopy(removeFirst2, 0, copyOf, i2 - length, min);
            length -= min;
        }
        return copyOf;
    }
}
