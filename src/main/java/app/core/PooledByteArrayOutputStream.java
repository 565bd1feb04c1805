/*
 * Backs a ByteArrayOutputStream with arrays borrowed from a ByteArrayPool, starting at no fewer
 * than 256 bytes. Each write grows the buffer first through ensureCapacity, so the superclass
 * never reallocates on its own. Replaced buffers and closed buffers go back to the pool.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    public final ByteArrayPool pool;

    public PooledByteArrayOutputStream(ByteArrayPool byteArrayPool, int minSize) {
        this.pool = byteArrayPool;
        this.buf = byteArrayPool.getBuffer(Math.max(minSize, 256));
    }

    @Override // java.io.ByteArrayOutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.pool.recycle(this.buf);
        // With buf set to null, any write after close throws.
        this.buf = null;
        super.close();
    }

    public final void ensureCapacity(int extra) {
        int currentCount = this.count;
        if (currentCount + extra > this.buf.length) {
            ByteArrayPool byteArrayPool = this.pool;
            int required = currentCount + extra;
            // Asks for twice the needed size to leave headroom. With 200 bytes held in a 256-byte
            // buffer, writing 100 more asks the pool for 600 bytes and copies the 200 over before
            // recycling the old array.
            byte[] buffer = byteArrayPool.getBuffer(required + required);
            System.arraycopy(this.buf, 0, buffer, 0, this.count);
            this.pool.recycle(this.buf);
            this.buf = buffer;
        }
    }

    @Override // java.io.ByteArrayOutputStream
    public final synchronized void write(int value) {
        ensureCapacity(1);
        super.write(value);
    }

    @Override // java.io.ByteArrayOutputStream
    public final synchronized void write(byte[] bytes, int offset, int length) {
        ensureCapacity(length);
        super.write(bytes, offset, length);
    }

    @Override // java.lang.Object
    public final void finalize() {
        this.pool.recycle(this.buf);
    }
}
