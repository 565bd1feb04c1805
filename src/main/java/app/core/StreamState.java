/*
 * Mutable parse state for one stream. Its input is fixed at construction, and reset returns the
 * per-stream counters and buffers to their starting values between uses.
 */
package app.core;

public final class StreamState {
    public final StreamInput input;
    public FrameReader frameReader;
    public PtsTimestampAdjuster frameBuffer;
    public Track outputTrack;
    public int mode;
    public int position;
    public int pendingSize;
    public ByteArrayKey2 sampleQueue;
    public final DecoderState timing = new DecoderState();

    public StreamState(StreamInput input) {
        this.input = input;
    }

    /**
     * Clears timing, mode, position, pendingSize, sampleQueue and outputTrack but leaves
     * frameReader and frameBuffer untouched.
     */
    public final void reset() {
        this.timing.bitCount = 0;
        this.timing.limit = 0L;
        this.timing.finished = false;
        this.timing.done = false;
        this.timing.writer = null;
        this.mode = 0;
        this.position = 0;
        this.pendingSize = 0;
        this.sampleQueue = null;
        this.outputTrack = null;
    }
}
