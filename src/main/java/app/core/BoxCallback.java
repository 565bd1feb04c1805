package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Reads box headers (a 32-bit size and a four-letter type) and hands each box body to the box
 * made for its type.
 */
public abstract class BoxCallback implements BoxDecoder, Marker5 {

    /** Makes the box for a four-letter type. */
    public abstract BufferWriter createBox(String type);

    /** Reads exactly length bytes into header from its position; EOFException at the end. */
    public static void readFully(ByteBufferDataSource source, ByteBuffer header, int length) throws IOException {
        ((Buffer) header).limit(header.position() + length);
        while (header.hasRemaining()) {
            if (source.read(header) == -1) {
                throw new EOFException();
            }
        }
    }

    @Override
    public final BufferWriter decode(ByteBufferDataSource source, BufferSink parent) throws IOException {
        ByteBuffer header = ByteBuffer.allocate(32);
        readFully(source, header, 8);
        long size = header.getInt(0) & 0xFFFFFFFFL;
        // Sizes 0 and 1 have their own meaning; 2 to 7 cannot hold the header itself.
        if (size > 1 && size < 8) {
            throw new IOException("Plausibility check failed: size < 8 (size = " + size + ")");
        }
        String type = new String(header.array(), 4, 4, StandardCharsets.ISO_8859_1);
        long contentSize;
        if (size == 1) {
            // The real size follows as a 64-bit value.
            readFully(source, header, 8);
            size = header.getLong(8);
            contentSize = size - 16;
        } else if (size == 0) {
            // The box runs to the end of the source.
            contentSize = ((Buffer) source.buffer).limit() - source.position2();
            size = contentSize + 8;
        } else {
            contentSize = size - 8;
        }
        if ("uuid".equals(type)) {
            // A 16-byte user type follows the header.
            readFully(source, header, 16);
            contentSize -= 16;
        }
        BufferWriter box = createBox(type);
        ((Buffer) header).flip();
        box.open(source, header, contentSize, this);
        return box;
    }
}
