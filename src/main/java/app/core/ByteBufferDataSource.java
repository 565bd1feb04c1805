/*
 * Reads from its own duplicate of a byte buffer, so reads and slices move only the duplicate's
 * position and not the caller's; close does nothing.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferDataSource
implements Closeable {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer.duplicate();
    }

    @Override
    public final void close() throws IOException {
    }

    public final int read(ByteBuffer byteBuffer) throws IOException {
        // End of data is reported as -1 only when the destination still has room; if both sides
        // are empty the method copies nothing and returns 0.
        if (((Buffer)this.buffer).remaining() == 0 && byteBuffer.remaining() > 0) {
            return -1;
        }
        // Copies the smaller of the two remaining counts; for example, 10 bytes left and room for
        // 4 copies 4 and returns 4.
        int n = Math.min(byteBuffer.remaining(), ((Buffer)this.buffer).remaining());
        byte[] byArray = new byte[n];
        this.buffer.get(byArray);
        byteBuffer.put(byArray);
        return n;
    }

    public final ByteBuffer slice(long offset, long length) throws IOException {
        // The position is moved to the offset only for slicing and then restored, so slice leaves
        // the next read unaffected.
        int n = ((Buffer)this.buffer).position();
        ((Buffer)this.buffer).position((int)offset);
        ByteBuffer byteBuffer = this.buffer.slice();
        ((Buffer)byteBuffer).limit((int)length);
        ((Buffer)this.buffer).position(n);
        return byteBuffer;
    }

    public final long position2() throws IOException {
        return this.buffer.position();
    }
}
