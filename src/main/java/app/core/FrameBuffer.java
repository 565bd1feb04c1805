package app.core;

/**
 * Turns 90 kHz transport stream timestamps into microseconds that start at 0, following the
 * 33-bit wraparound of the timestamps.
 */
public final class FrameBuffer {
    // One past the largest 33-bit timestamp.
    private static final long MAX_PTS_PLUS_ONE = 0x200000000L;
    private static final long TIME_UNSET = -9223372036854775807L;

    public long timestampOffsetUs = TIME_UNSET;
    public long lastUnadjustedTimestampUs = TIME_UNSET;

    /** Returns the time of a 90 kHz timestamp, taking the wrap closest to the last one seen. */
    public final long adjustTimestamp(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (this.lastUnadjustedTimestampUs != TIME_UNSET) {
            long lastPts = (this.lastUnadjustedTimestampUs * 90000L) / 1000000L;
            long closestWrapCount = (lastPts + (MAX_PTS_PLUS_ONE / 2)) / MAX_PTS_PLUS_ONE;
            long ptsWrapBelow = pts90Khz + (MAX_PTS_PLUS_ONE * (closestWrapCount - 1));
            long ptsWrapAbove = pts90Khz + (MAX_PTS_PLUS_ONE * closestWrapCount);
            pts90Khz = Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts) ? ptsWrapBelow : ptsWrapAbove;
        }
        long timeUs = (pts90Khz * 1000000L) / 90000L;
        // The first timestamp seen becomes time 0.
        if (this.timestampOffsetUs == TIME_UNSET) {
            this.timestampOffsetUs = -timeUs;
        }
        this.lastUnadjustedTimestampUs = timeUs;
        return timeUs + this.timestampOffsetUs;
    }
}
