package app.core;

/**
 * A view being tracked and the work to cancel when tracking for it stops.
 */
public final class ListenerEntry {
    public final HostView host;
    public final Interruptible cancellable;
    /** The video listener the entry's events go to, where the entry dispatches a renderer's events. */
    public PlaybackListener listener;

    public ListenerEntry(HostView host, Interruptible cancellable) {
        this.host = host;
        this.cancellable = cancellable;
    }
}
