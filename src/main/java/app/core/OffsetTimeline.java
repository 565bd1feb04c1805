/*
 * Wraps a Scheduler and shifts the seek points it returns by a fixed offset. isEnabled and
 * getDelay pass straight through to the wrapped scheduler. scheduleAt asks the source for a range
 * and rebuilds both endpoints with offsetUs added to their positions.
 */
package app.core;

public final class OffsetTimeline implements Scheduler {
    public final OffsetSource offset;
    public final Scheduler source;

    public OffsetTimeline(OffsetSource offset, Scheduler source) {
        this.offset = offset;
        this.source = source;
    }

    @Override // app.core.Scheduler
    public boolean isEnabled() {
        Scheduler scheduler = this.source;
        return scheduler.isEnabled();
    }

    @Override // app.core.Scheduler
    public long getDelay() {
        Scheduler scheduler = this.source;
        return scheduler.getDelay();
    }

    @Override // app.core.Scheduler
    public SeekPoints scheduleAt(long timePosition) {
        Scheduler scheduler = this.source;
        // timePosition goes to the source unchanged; only the result is shifted. For example, a
        // start position of 1000 with offsetUs 500 becomes 1500, and each endpoint's value is
        // carried over as is.
        SeekPoints timeRange = scheduler.scheduleAt(timePosition);
        ActivityHolder currentRunningActivity = timeRange.start;
        OffsetSource offsetSource = this.offset;
        ActivityHolder activityHolder = new ActivityHolder(currentRunningActivity.value, currentRunningActivity.position + offsetSource.offsetUs);
        ActivityHolder activityHolder2 = timeRange.end;
        OffsetSource offsetSource2 = this.offset;
        ActivityHolder currentRunningActivity2 = new ActivityHolder(activityHolder2.value, activityHolder2.position + offsetSource2.offsetUs);
        return new SeekPoints(activityHolder, currentRunningActivity2);
    }
}
