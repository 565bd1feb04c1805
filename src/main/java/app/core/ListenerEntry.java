package app.core;

/**
 * A view being tracked and the work to cancel when tracking for it stops.
 */
public final class ListenerEntry {
    public final HostView host;
    public final Interruptible cancellable;

    public ListenerEntry(HostView host, Interruptible cancellable) {
        this.host = host;
        this.cancellable = cancellable;
    }
}
