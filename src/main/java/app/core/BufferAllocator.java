/*
 * Pools up to 100 ByteSegment objects and trims the pool to match a target total size. Lowering
 * that target through setTargetSize trims the pool. Other code locks this object while it changes
 * the pool directly.
 */
package app.core;

import java.util.Arrays;

public final class BufferAllocator {
    public int pooledCount = 0;
    public ByteSegment[] pool = new ByteSegment[100];
    public int trimOffset;
    public int totalSize;

    public final synchronized void setTargetSize(int targetSize) {
        int oldSize = this.totalSize;
        this.totalSize = targetSize;
        if (targetSize < oldSize) {
            trim();
        }
    }

    public final synchronized void trim() {
        int size = this.totalSize;
        int sdkInt = ReaderDefaults.SDK_INT;
        // Keeps one segment for every 65536 bytes of totalSize, rounded up, minus trimOffset, and
        // never fewer than zero. For example, totalSize 200000 with trimOffset 0 gives 4, so slots
        // 4 onward are cleared.
        int keepCount = Math.max(0, (size + 65536 - 1) / 65536 - this.trimOffset);
        int pooledCount = this.pooledCount;
        if (keepCount >= pooledCount) {
            return;
        }
        Arrays.fill(this.pool, keepCount, pooledCount, null);
        this.pooledCount = keepCount;
    }
}
