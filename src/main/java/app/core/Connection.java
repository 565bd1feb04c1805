package app.core;

import android.os.SystemClock;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player's analytics collector: stamps each player event with an event time and forwards it
 * to its listeners.
 */
public final class Connection implements CombinedHandler {

    /** The media periods the player is playing, reading and loading, in queue order. */
    public static final class Tracker {
        public final List<TimedValue> items = new ArrayList<>();
        public TimedValue playing;
        public TimedValue reading;
        public Encoder timeline = Encoder.DEFAULT;
        public int windowIndex;
        public long positionMs;
        public long bufferedMs;
    }

    public final Tracker tracker = new Tracker();

    public final CopyOnWriteArrayList<AccountResponse> listeners = new CopyOnWriteArrayList<>();

    /** The last event time sent under each event flag. */
    public final SparseArray<StateSnapshot> eventTarget = new SparseArray<>();

    /** An event time for the given media period (null for none), taken now. */
    public final StateSnapshot eventTime(TimedValue period) {
        Tracker t = tracker;
        return new StateSnapshot(SystemClock.elapsedRealtime(), t.timeline, t.windowIndex, period,
                t.positionMs, t.timeline, t.windowIndex, t.playing, t.positionMs, t.bufferedMs);
    }

    /** An event time for the media period being read. */
    public final StateSnapshot readingEventTime() {
        return eventTime(tracker.reading);
    }

    /** Records the event time under its flag and hands the event to every listener. */
    public final void sendEvent(StateSnapshot eventTime, int flag, Callback event) {
        eventTarget.put(flag, eventTime);
        for (AccountResponse listener : listeners) {
            event.accept(listener);
        }
    }
}
