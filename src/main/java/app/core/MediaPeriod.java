package app.core;

import android.os.Handler;

/**
 * A progressive media period: its sample queues, the stream reading them, the timeline (seek map)
 * once known, and the handler its tasks run on.
 */
public final class MediaPeriod implements FormatChangeListener, Marker12 {
    public Handler handler;
    public Runnable formatChangedTask;
    public SampleQueue[] sampleQueues = new SampleQueue[0];
    public Object stream;
    public Object pendingTimeline;
    public Scheduler timeline;
    public long durationUs;
    public boolean live;
    public boolean durationUnset;
    public int playbackState;
    public PlaybackCallback callback;
    public boolean prepared;
    /** The load error, once one occurred; maybeThrowError rethrows it. */
    public Throwable error;

    // Marks the period prepared once the timeline is known and every queue has a format.
    public final void maybeFinish() {
        if (this.prepared || this.timeline == null) {
            return;
        }
        for (SampleQueue sampleQueue : this.sampleQueues) {
            if (sampleQueue.upstreamFormat == null) {
                return;
            }
        }
        this.prepared = true;
    }

    // Rethrows the load error, if any.
    public final void maybeThrowError() {
        if (this.error != null) {
            throw new IllegalStateException(this.error);
        }
    }
}
