package app.core;

/**
 * Tracks a run of frames whose durations match, for the frame rate estimate.
 */
public final class FrameMatcher {
    /** Matching frames in a row before the run counts as synced. */
    public static final int SYNC_FRAME_COUNT = 15;

    public long matchingFrameCount;
    public long matchingFrameDurationSumNs;

    public final boolean isSynced() {
        return this.matchingFrameCount >= SYNC_FRAME_COUNT;
    }
}
