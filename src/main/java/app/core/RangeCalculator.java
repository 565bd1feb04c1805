/*
 * Scheduler whose delay is the fixed baseTime and which is always enabled; scheduleAt maps a time
 * through the clock transform and OffsetMath, using the stored bounds, step and limit.
 */
package app.core;

public final class RangeCalculator implements Scheduler {
    public final LongTransform clock;
    public final long baseTime;
    public final long maxOffset;
    public final long minOffset;
    public final long stepSize;
    public final long limit;

    public RangeCalculator(LongTransform longTransform, long j, long j2, long j3, long j4, long j5) {
        this.clock = longTransform;
        this.baseTime = j;
        this.minOffset = j2;
        this.maxOffset = j3;
        this.stepSize = j4;
        this.limit = j5;
    }

    @Override // app.core.Scheduler
    public final long getDelay() {
        return this.baseTime;
    }

    @Override // app.core.Scheduler
    public final boolean isEnabled() {
        return true;
    }

    @Override // app.core.Scheduler
    public final SeekPoints scheduleAt(long j) {
        // Both ends of the returned SeekPoints share one holder that pairs the requested time with
        // the computed offset.
        long offset = OffsetMath.computeOffset(this.clock.transform(j), 0L, this.minOffset, this.maxOffset, this.stepSize, this.limit);
        ActivityHolder activityHolder = new ActivityHolder(j, offset);
        return new SeekPoints(activityHolder, activityHolder);
    }
}
