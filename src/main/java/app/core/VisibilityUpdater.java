package app.core;

/**
 * Applies one enabled-state change when run.
 */
public final class VisibilityUpdater implements Runnable {
    public final ListenerDispatcher2 owner;
    public final boolean visible;

    public VisibilityUpdater(ListenerDispatcher2 dispatcher2, boolean z) {
        this.owner = dispatcher2;
        this.visible = z;
    }

    @Override
    public final void run() {
        ListenerDispatcher2 owner = this.owner;
        boolean visible = this.visible;
        Listener listener = owner.listener;
        int sdkInt = ReaderDefaults.SDK_INT;
        // The listener must be a PipelineListener or the cast fails.
        PipelineListener.Owner state = ((PipelineListener) listener).owner;
        // Listeners are only notified when the value actually changes.
        if (state.enabled != visible) {
            state.enabled = visible;
            EventQueue events = state.events;
            // Flushed right away so the change is delivered without waiting for later events.
            events.queueEvent(23, new FlagChangedEvent(visible));
            events.flushEvents();
        }
    }
}
