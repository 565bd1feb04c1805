/*
 * Reads a table in a ByteBuffer: init finds the table's vtable and its length, and getSlot reads
 * 16-bit vtable entries. Constructing one also fills ParcelUtils.instance if it is still null.
 */
package app.table;

import java.nio.ByteBuffer;

public class BufferTable {
    public ByteBuffer buffer;
    public int offset;
    public int vtableLength;
    public int vtableOffset;

    public BufferTable() {
        if (ParcelUtils.instance == null) {
            ParcelUtils.instance = new ParcelUtils();
        }
    }

    // The table stores the relative position of its vtable at its own offset.
    public final void init(int i, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.offset = i;
            // Example: a table at 100 holding int 12 gives vtableOffset 88, and the short at 88
            // becomes vtableLength.
            int i2 = i - byteBuffer.getInt(i);
            this.vtableOffset = i2;
            this.vtableLength = this.buffer.getShort(i2);
        } else {
            this.offset = 0;
            this.vtableOffset = 0;
            this.vtableLength = 0;
        }
    }

    public final int getSlot(int i) {
        // i is a byte offset into the vtable, not an entry index; after init with a null buffer
        // vtableLength is 0, so non-negative i returns 0.
        return i < this.vtableLength ? this.buffer.getShort(this.vtableOffset + i) : 0;
    }
}
