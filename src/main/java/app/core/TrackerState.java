package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The state tracker of the player. defaultState is the state code a tracker starts in.
 *
 * <p>It holds the snapshot the player shows now (current) and takes in the updates its playback
 * thread sends (CallbackTask kind 0): remaining counts the operations still unacknowledged, and
 * an update only takes effect when it reaches 0. Until then the discontinuity (pending, its
 * reason mask) and the change reason (count) of the updates are kept.
 */
public final class TrackerState {
    public static final int defaultState = 0;

    public TrackOwner current = new TrackOwner(new CacheKey2(-1L, new Object()), -9223372036854775807L, Encoder.DEFAULT, null, false, 0L);
    public int remaining;
    public boolean pending;
    public int mask;
    public int count;
    /** The window index and position (ms) shown while the timeline is empty; reset to -1 and 0 when it empties. */
    public int lastIndex;
    public long position;
    /** The playlist's sources, one ValueHolder2 each, in playlist order. */
    public final List valueHolders = new ArrayList();
    /** The period filled in by lookups on the timeline. */
    public final PeriodState seekTarget = new PeriodState();
    /** The listeners told of each change; each event casts them to the listener type it needs. */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    /**
     * Moves the tracker to the next snapshot and tells the listeners what changed: the timeline
     * (with its change reason), the value (with the change reason) and the flag. The
     * discontinuity arguments describe how the position moved; no listener here takes them.
     */
    public final void advance(TrackOwner next, int timelineChangeReason, int changeReason, boolean seekProcessed,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs, int transitionReason) {
        TrackOwner previous = this.current;
        this.current = next;
        if (previous.encoder != next.encoder) {
            tell(new TimeoutCallback(next, timelineChangeReason));
        }
        if (!ReaderDefaults.areEqual(previous.payload, next.payload)) {
            tell(new ValueWriter(next, changeReason));
        }
        if (previous.flag != next.flag) {
            tell(new MultiCallback(6, next));
        }
    }

    public final void tell(Callback event) {
        for (Object listener : this.listeners) {
            event.accept(listener);
        }
    }
}
