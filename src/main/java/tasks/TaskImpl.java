package tasks;

import java.util.ArrayDeque;

/**
 * A task completed once; setException fails it. Listeners in listenerQueue are told when it
 * completes; one queued after completion is told at the next flushIfComplete.
 */
public final class TaskImpl<R> {
    public final Object lock = new Object();
    public final ArrayDeque<CompleteListener<R>> listenerQueue = new ArrayDeque<>();
    public boolean complete;
    public Exception exception;

    /** Fails the task with exception; false when it was already complete. */
    public final boolean setException(Exception exception) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.exception = exception;
        }
        flushIfComplete();
        return true;
    }

    /** Tells the queued listeners, once each, when the task is complete. */
    public final void flushIfComplete() {
        while (true) {
            CompleteListener<R> listener;
            synchronized (this.lock) {
                if (!this.complete) {
                    return;
                }
                listener = this.listenerQueue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.onComplete(this);
        }
    }
}
