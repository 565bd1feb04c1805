package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * The box made for an empty type name; its body is passed over unread.
 */
public final class AlternateBox extends BufferMapper {
    public AlternateBox() {
        super("");
    }

    @Override
    public final void parseBuffer(ByteBuffer byteBuffer) {
        ((Buffer) byteBuffer).position(byteBuffer.limit());
    }
}
