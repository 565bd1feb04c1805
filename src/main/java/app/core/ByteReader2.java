/*
 * Declares a read of bytes into a buffer range given by offset and length.
 */
package app.core;

import java.io.IOException;

public interface ByteReader2 {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
