/*
 * Holds mutable reader flags, timing positions and a scratch SampleInput; resetState clears the
 * scratch and rewinds the input to byte zero.
 */
package app.core;

public final class FrameReaderState {
    public boolean ended;
    public boolean prepared;
    public boolean seeking;
    public final PtsTimestampAdjuster buffer = new PtsTimestampAdjuster();
    /**
     * These three positions start at Long.MIN_VALUE + 1 until assigned.
     */
    public long positionUs = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;
    public final SampleInput scratch = new SampleInput();
    public long lastSeekUs = -9223372036854775807L;

    public FrameReaderState() {
    }

    // Clears the scratch data, marks the state prepared and rewinds the input.
    public final void resetState(ExtractorInput input) {
        SampleInput scratch = this.scratch;
        byte[] emptyBytes = ReaderDefaults.EMPTY_BYTES;
        int length = emptyBytes.length;
        scratch.reset(0, emptyBytes);
        this.prepared = true;
        input.position = 0;
    }
}
