package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A {@link SampleHolder} that can hold and append access units, to allow decoding them
 * together. Access unit batching is enabled by any buffer whose {@link #maxChunks} is bigger than
 * 1.
 */
public final class ByteBufferAdapter extends SampleHolder {

    /** The maximum number of access units which can be combined into a single buffer. */
    public int maxChunks = 32;

    /** The number of access units accumulated in the buffer. */
    public int chunkCount;

    /** The time of the last sample appended to this holder. */
    public long lastPosition;

    public ByteBufferAdapter() {
        super(2);
    }

    /**
     * Attempts to append the {@link SampleHolder} {@code other} to this instance. Returns whether
     * the append was successful. It fails if the batch already holds {@link #maxChunks} access
     * units, if the combined data would exceed 3072000 bytes, or if the access units differ in the
     * {@code Integer.MIN_VALUE} flag.
     */
    public boolean appendFrom(SampleHolder other) {
        int state;
        // Samples carrying any of these three flags can never be batched and are rejected as
        // invalid arguments.
        Preconditions.checkArgument(!other.hasFlag(1073741824));
        Preconditions.checkArgument(!other.hasFlag(268435456));
        Preconditions.checkArgument(!other.hasFlag(4));
        if (this.chunkCount > 0) {
            state = 1;
        } else {
            state = 0;
        }
        // The limits apply only once something is batched, so the first sample is always accepted.
        if (state != 0) {
            // Batched samples must agree on the Integer.MIN_VALUE flag, so that flag stays uniform
            // across the batch.
            if (this.chunkCount >= this.maxChunks || other.hasFlag(Integer.MIN_VALUE) != hasFlag(Integer.MIN_VALUE)) {
                return false;
            }
            Buffer otherData = other.data;
            if (otherData != null) {
                Buffer ownData = this.data;
                // The size limit applies only when both buffers exist. For example, 3,000,000
                // bytes written plus 80,000 remaining exceeds 3,072,000, so the append fails.
                if (ownData != null && ownData.position() + otherData.remaining() > 3072000) {
                    return false;
                }
            }
        }
        int i = this.chunkCount;
        this.chunkCount = i + 1;
        // The first sample sets the batch time and, if it has flag 1, replaces the flags with just
        // 1.
        if (i == 0) {
            this.timeUs = other.timeUs;
            if (other.hasFlag(1)) {
                this.flags = 1;
            }
        }
        if (other.hasFlag(Integer.MIN_VALUE)) {
            this.flags = Integer.MIN_VALUE;
        }
        ByteBuffer otherBuffer = other.data;
        if (otherBuffer != null) {
            ensureSpace(otherBuffer.remaining());
            this.data.put(otherBuffer);
        }
        // lastPosition tracks the newest appended time, while timeUs keeps the first one.
        this.lastPosition = other.timeUs;
        return true;
    }

    @Override
    public final void clear2() {
        super.clear2();
        // Resetting the count makes the next append act as the first again, taking its time and
        // flags.
        this.chunkCount = 0;
    }
}
