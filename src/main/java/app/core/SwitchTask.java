/*
 * Defers a single call. When run, it passes the registry's flags and sink, with the stored counter
 * and entry, to the dispatcher's onCancel. The registry's fields are read only when the task runs,
 * so changes made to them after construction are seen.
 */
package app.core;

/**
 * Dispatches the registry's flags and sink together with a counter and an entry.
 */
public final class SwitchTask implements Runnable {
    public final ListenerRegistry2 listeners;
    public final Dispatcher2 stateChangeListeners;
    public final SequenceCounter consumer;
    public final SelectionEntry initialDeviceInfo;

    public SwitchTask(ListenerRegistry2 listenerRegistry2, Dispatcher2 dispatcher2, SequenceCounter sequenceCounter, SelectionEntry selectionEntry) {
        this.listeners = listenerRegistry2;
        this.stateChangeListeners = dispatcher2;
        this.consumer = sequenceCounter;
        this.initialDeviceInfo = selectionEntry;
    }

    @Override // java.lang.Runnable
    public void run() {
        ListenerRegistry2 listenerRegistry2 = this.listeners;
        Dispatcher2 dispatcher2 = this.stateChangeListeners;
        SequenceCounter sequenceCounter = this.consumer;
        SelectionEntry selectionEntry = this.initialDeviceInfo;
        // Only the flags and sink are taken from the registry here; the counter and entry are
        // passed exactly as given at construction.
        dispatcher2.onCancel(listenerRegistry2.flags, listenerRegistry2.sink, sequenceCounter, selectionEntry);
    }
}
