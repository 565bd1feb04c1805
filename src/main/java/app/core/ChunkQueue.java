/*
 * Holds a growable array of ByteArrayBox chunks, with both methods locked on the queue itself.
 * append adds chunks and wakes waiting threads, and trim drops entries beyond the target that
 * totalLength and discardedCount give.
 */
package app.core;

import java.util.Arrays;

public final class ChunkQueue {

    public int totalLength;

    public int discardedCount;

    public int size = 0;

    public ByteArrayBox[] items = new ByteArrayBox[100];

    public final ByteArrayBox[] scratch = new ByteArrayBox[1];

    public ChunkQueue() {
    }

    public final synchronized void append(ByteArrayBox[] acs) {
        int viewTypes = this.size + acs.length;
        if (viewTypes >= this.items.length) {
            // Capacity at least doubles, or jumps to the needed size if that is larger; for
            // example, 100 slots with 150 needed grows to 200.
            this.items = Arrays.copyOf(this.items, Math.max(this.items.length + this.items.length, viewTypes));
        }
        int i = 0;
        while (i < acs.length) {
            ByteArrayBox ac = acs[i];
            this.items[this.size++] = ac;
            ++i;
        }
        // Each appended chunk lowers discardedCount by one, which raises the target size that trim
        // computes.
        this.discardedCount -= acs.length;
        this.notifyAll();
    }

    public final synchronized void trim() {
        // Releases the cached chunks beyond the number that totalLength needs.
        int targetSize = Math.max(0, (this.totalLength + 65536 - 1) / 65536 - this.discardedCount);
        if (targetSize >= this.size) {
            return;
        }
        Arrays.fill(this.items, targetSize, this.size, null);
        this.size = targetSize;
    }
}
