package app.core;

import java.io.IOException;

/**
 * Tells one listener that a load failed, with the registry's flags and sink as they are when the
 * task runs.
 */
public final class ErrorDispatchTask implements Runnable {
    public final ListenerRegistry2 registry;
    public final Dispatcher2 listener;
    public final SequenceCounter loadEventInfo;
    public final SelectionEntry mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;

    public ErrorDispatchTask(ListenerRegistry2 registry, Dispatcher2 listener, SequenceCounter loadEventInfo,
            SelectionEntry mediaLoadData, IOException error, boolean wasCanceled) {
        this.registry = registry;
        this.listener = listener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void run() {
        this.listener.onError(this.registry.flags, this.registry.sink, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCanceled);
    }
}
