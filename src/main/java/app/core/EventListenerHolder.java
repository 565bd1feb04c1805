package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The DRM event listeners of a media source, with the window index and period the next events
 * are about.
 */
public final class EventListenerHolder {
    /** Copy-on-write, so listeners may be added or removed while events go out. */
    public final CopyOnWriteArrayList listeners;
    public final int flags;
    public final TimedValue sink;

    public EventListenerHolder() {
        this(new CopyOnWriteArrayList(), 0, null);
    }

    public EventListenerHolder(CopyOnWriteArrayList listeners, int flags, TimedValue sink) {
        this.listeners = listeners;
        this.flags = flags;
        this.sink = sink;
    }
}
