/*
 * Holds a byte payload with its row stride, pixel count, frame count and flags; the array is
 * stored by reference, not copied.
 */
package app.core;

public final class PayloadHeader {
    public final int frameCount;
    public final int flags;
    public final byte[] payload;
    public final int pixelCount;
    public final int rowStride;

    public PayloadHeader(int i, int rowStride, int pixelCount, int frameCount, int flags, byte[] payload) {
        this.rowStride = rowStride;
        this.pixelCount = pixelCount;
        this.frameCount = frameCount;
        this.flags = flags;
        this.payload = payload;
    }
}
