/*
 * Fans events out to registered listeners, each stored with its own handler. Every notify method
 * walks the list and, through ReaderDefaults.post, gives that listener's handler a task holding
 * this registry, the listener and the event objects. The five notify methods differ only in the
 * task class and its arguments. flags and sink are set at construction and not changed here.
 */
package app.core;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry2 {
    /**
     * Copy-on-write, so each notify loop walks a snapshot: listeners added or removed during a
     * dispatch do not affect that pass, and no ConcurrentModificationException arises.
     */
    public final CopyOnWriteArrayList listeners;
    public final int flags;
    public final TimedValue sink;

    public static final long usToMs(long j) {
        long millis = ReaderDefaults.toMillis(j);
        if (millis == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return millis;
    }

    public final void notifyStart(SelectionEntry hs) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder3 next = (ListenerHolder3) it.next();
            ReaderDefaults.post(next.handler, new DispatchTask(this, next.listener, hs));
        }
    }

    public final void notifyEnd(SequenceCounter cs, SelectionEntry hs) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder3 next = (ListenerHolder3) it.next();
            ReaderDefaults.post(next.handler, new DispatchRunnable2(this, next.listener, cs, hs));
        }
    }

    public final void notifyRead(SequenceCounter cs, SelectionEntry hs) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder3 next = (ListenerHolder3) it.next();
            ReaderDefaults.post(next.handler, new MediaTask(this, next.listener, cs, hs));
        }
    }

    /**
     * Also passes the IOException and the boolean on to each ErrorDispatchTask.
     */
    public final void notifyError(SequenceCounter cs, SelectionEntry hs, IOException iOException, boolean z) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder3 next = (ListenerHolder3) it.next();
            ReaderDefaults.post(next.handler, new ErrorDispatchTask(this, next.listener, cs, hs, iOException, z));
        }
    }

    public final void notifyCancel(SequenceCounter cs, SelectionEntry hs) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder3 next = (ListenerHolder3) it.next();
            ReaderDefaults.post(next.handler, new SwitchTask(this, next.listener, cs, hs));
        }
    }

    public ListenerRegistry2() {
        this(new CopyOnWriteArrayList(), 0, null);
    }

    /**
     * The list is stored as given, so registries built on the same list share listeners.
     */
    public ListenerRegistry2(CopyOnWriteArrayList copyOnWriteArrayList, int i, TimedValue sink) {
        this.listeners = copyOnWriteArrayList;
        this.flags = i;
        this.sink = sink;
    }
}
