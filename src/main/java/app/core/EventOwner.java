package app.core;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * What an active view message handler forwards to: the tracker it serves and the executor the
 * tracker's work runs on.
 */
public final class EventOwner {
    public final Executor executor;
    public final ActiveViewTracker tracker;

    public EventOwner(Executor executor, ActiveViewTracker tracker) {
        this.executor = executor;
        this.tracker = tracker;
    }

    /** A message is forwarded only to an owner with a tracker; its parameters are not read. */
    public static boolean shouldForward(EventOwner owner, Map params) {
        return owner != null && owner.tracker != null;
    }
}
