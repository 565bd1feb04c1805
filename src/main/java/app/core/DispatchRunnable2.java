/*
 * Carries one end event for deferred delivery. When run, it calls the listener's onEnd with the
 * registry's flags and sink as they are at run time, plus the stored counter and entry.
 */
package app.core;

public final class DispatchRunnable2 implements Runnable {
    public final SequenceCounter callback;
    public final ListenerRegistry2 eventQueue;
    public final Dispatcher2 listener;
    public final SelectionEntry payload;

    public DispatchRunnable2(ListenerRegistry2 eventQueue, Dispatcher2 listener, SequenceCounter payload, SelectionEntry callback) {
        this.eventQueue = eventQueue;
        this.listener = listener;
        // The third constructor argument is stored in callback and the fourth in payload.
        this.callback = payload;
        this.payload = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListenerRegistry2 listenerRegistry2 = this.eventQueue;
        Dispatcher2 dispatcher2 = this.listener;
        SequenceCounter sequenceCounter = this.callback;
        dispatcher2.onEnd(listenerRegistry2.flags, listenerRegistry2.sink, sequenceCounter, this.payload);
    }
}
