package app.core;

/**
 * The seek map an FLV file's script data gives: its duration and the times and file positions of
 * its keyframes. A seek goes to the last keyframe at or before the time, and the next keyframe
 * is offered as the second point. Without keyframes the file cannot be seeked.
 */
public final class DurationSeekMap implements Scheduler {
    public final long durationUs;
    public final long[] timesUs;
    public final long[] positions;

    public DurationSeekMap(long durationUs, long[] timesUs, long[] positions) {
        this.durationUs = durationUs;
        this.timesUs = timesUs;
        this.positions = positions;
    }

    @Override // app.core.Scheduler
    public final boolean isEnabled() {
        return this.timesUs.length > 0;
    }

    @Override // app.core.Scheduler
    public final SeekPoints scheduleAt(long timeUs) {
        if (this.timesUs.length == 0) {
            ActivityHolder start = new ActivityHolder(0L, 0L);
            return new SeekPoints(start, start);
        }
        int index = ReaderDefaults.searchFloor(this.timesUs, timeUs, true);
        ActivityHolder first = new ActivityHolder(this.timesUs[index], this.positions[index]);
        if (first.value >= timeUs || index == this.timesUs.length - 1) {
            return new SeekPoints(first, first);
        }
        ActivityHolder second = new ActivityHolder(this.timesUs[index + 1], this.positions[index + 1]);
        return new SeekPoints(first, second);
    }

    @Override // app.core.Scheduler
    public final long getDelay() {
        return this.durationUs;
    }
}
