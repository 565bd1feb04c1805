/*
 * Presents a list of ByteBuffers as one sequential InputStream, reading each buffer from its
 * current position up to its limit. The constructor counts the buffers and loads the first one.
 * nextBuffer caches either the backing array and offset or, for a buffer without an array, its raw
 * memory address. Both read methods go through advance, which moves to the next buffer once the
 * local position reaches the limit. The stream ends when bufferIndex catches up with bufferCount.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class ChunkedByteInputStream extends InputStream {

    /**
     * Index of the buffer being read; it starts at -1 so the first nextBuffer call makes it 0, and
     * it equals bufferCount once every buffer is used.
     */
    public int bufferIndex;
    public int bufferCount;
    public boolean hasArray;
    public Iterator buffers;
    public ByteBuffer currentBuffer;
    public byte[] array;
    public long address;
    public int position;
    public int arrayOffset;

    public ChunkedByteInputStream(ArrayList byteBuffers) {
        this.buffers = byteBuffers.iterator();
        int count = 0;
        Iterator it = byteBuffers.iterator();
        while (it.hasNext()) {
            ByteBuffer buffer = (ByteBuffer) it.next();
            count++;
        }
        this.bufferCount = count;
        this.bufferIndex = -1;
        // With an empty list, nextBuffer leaves bufferIndex at 0, which equals bufferCount 0, so
        // the first read already returns -1.
        if (!nextBuffer()) {
            ByteBuffer empty = ByteConstants.EMPTY_BUFFER;
            this.currentBuffer = empty;
            this.bufferIndex = 0;
            this.position = 0;
            this.address = 0L;
        }
    }

    public final void advance(int delta) {
        int newPosition = this.position + delta;
        this.position = newPosition;
        // Uses exact equality: a buffer with limit 10 read at position 9 reaches 10 after
        // advance(1) and switches buffers.
        if (newPosition == this.currentBuffer.limit()) {
            nextBuffer();
        }
    }

    public final boolean nextBuffer() {
        this.bufferIndex++;
        if (!this.buffers.hasNext()) {
            return false;
        }
        ByteBuffer buffer = (ByteBuffer) this.buffers.next();
        this.currentBuffer = buffer;
        this.position = buffer.position();
        if (this.currentBuffer.hasArray()) {
            this.hasArray = true;
            this.array = this.currentBuffer.array();
            this.arrayOffset = this.currentBuffer.arrayOffset();
        } else {
            this.hasArray = false;
            ByteBuffer current = this.currentBuffer;
            this.address = MemoryAccess.MEMORY_ACCESSOR.getLong(MemoryAccess.ADDRESS_FIELD_OFFSET, current);
            this.array = null;
        }
        return true;
    }

    @Override
    public final int read() throws IOException {
        if (this.bufferIndex == this.bufferCount) {
            return -1;
        }
        byte value;
        if (this.hasArray) {
            value = this.array[this.position + this.arrayOffset];
            advance(1);
        } else {
            value = MemoryAccess.getByteAt(this.address + this.position);
            advance(1);
        }
        // Masking maps bytes to 0..255 so a 0xFF byte is not confused with the -1 end marker.
        return value & 0xFF;
    }

    @Override
    public final int read(byte[] dst, int off, int len) throws IOException {
        if (this.bufferIndex == this.bufferCount) {
            return -1;
        }
        // Reads never cross a buffer: with limit 10, position 8 and len 5, only 2 bytes are copied
        // and 2 is returned.
        int remaining = this.currentBuffer.limit() - this.position;
        if (len > remaining) {
            len = remaining;
        }
        if (this.hasArray) {
            System.arraycopy(this.array, this.position + this.arrayOffset, dst, off, len);
            advance(len);
        } else {
            // The buffer's own position is saved and restored so the bulk get leaves it unchanged.
            int savedPosition = this.currentBuffer.position();
            Buffer buffer = this.currentBuffer;
            buffer.position(this.position);
            this.currentBuffer.get(dst, off, len);
            Buffer buffer2 = this.currentBuffer;
            buffer2.position(savedPosition);
            advance(len);
        }
        return len;
    }
}
