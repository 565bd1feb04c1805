package app.core;

/**
 * One block of sample memory handed out by the buffer allocator.
 */
public final class ByteSegment {
    public final byte[] data;

    public ByteSegment(byte[] data) {
        this.data = data;
    }
}
