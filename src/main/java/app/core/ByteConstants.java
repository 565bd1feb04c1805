package app.core;

import java.nio.ByteBuffer;

/**
 * Shared empty byte buffer of the message readers.
 */
public final class ByteConstants {
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(new byte[0]);

    private ByteConstants() {
    }
}
