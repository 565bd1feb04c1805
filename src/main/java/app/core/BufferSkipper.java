package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferSkipper extends BufferMapper {

    public BufferSkipper(String str) {
        super(str);
    }

    @Override
    public final void parseBuffer(ByteBuffer byteBuffer) {
        ((Buffer) byteBuffer).position(byteBuffer.remaining() + byteBuffer.position());
    }
}
