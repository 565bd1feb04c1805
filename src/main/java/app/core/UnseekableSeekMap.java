package app.core;

/**
 * A seek map for a stream that cannot be seeked: every time maps to the start position.
 */
public final class UnseekableSeekMap implements Scheduler {
    public final long durationUs;
    public final SeekPoints startSeekPoints;

    public UnseekableSeekMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        ActivityHolder start = new ActivityHolder(0L, startPosition);
        this.startSeekPoints = new SeekPoints(start, start);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final SeekPoints scheduleAt(long timeUs) {
        return this.startSeekPoints;
    }

    @Override
    public final long getDelay() {
        return this.durationUs;
    }
}
