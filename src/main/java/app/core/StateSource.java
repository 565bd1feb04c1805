package app.core;

/**
 * The clipped period a SampleStreamGate reads through: reads are blocked until the initial
 * discontinuity has been reported, and samples end at endTimeUs (Long.MIN_VALUE: no end time).
 */
public abstract class StateSource {
    public long endTimeUs = Long.MIN_VALUE;
    public long pendingDiscontinuityUs = -9223372036854775807L;

    /** True while the initial discontinuity is still pending. */
    public final boolean isBlocked() {
        return this.pendingDiscontinuityUs != -9223372036854775807L;
    }

    /** The position up to which the period is buffered; Long.MIN_VALUE once it is fully buffered. */
    public abstract long getEndTimeUs();
}
