/*
 * Holds one outcome and the listeners waiting for it. setResult, setException and cancel each
 * complete the task under lock only if it is not yet complete, then call flush, which drains the
 * queued listeners into deliver. add either queues a listener or, if the task is already complete,
 * delivers to it at once. deliver picks the call that matches the outcome and hands it to that
 * listener's executor, always outside lock.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

/**
 * A task completed once with a result, a failure or a cancellation. Listeners added before
 * completion run when it completes, later ones at once, each on its executor.
 */
public class ResultTask implements PendingResult {
    /** Told the result of a successful task. */
    public interface SuccessListener {
        void onSuccess(Object result);
    }

    /** Told the failure of a failed task. */
    public interface FailureListener {
        void onFailure(Exception exception);
    }

    /** Told that the task was canceled. */
    public interface CanceledListener {
        void onCanceled();
    }

    /**
     * Guards complete, canceled, result, exception and pending; every read and write of them takes
     * it.
     */
    public final Object lock = new Object();
    /**
     * Entries are two-element arrays {executor, listener} and are queued only while the task is
     * not complete.
     */
    public final ArrayList pending = new ArrayList();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    @Override
    public final Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            // Cancellation is checked before failure; cancel never sets exception, so at most one
            // of the two holds.
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new TaskExecutionException(exception);
            }
            return result;
        }
    }

    public final boolean setResult(Object value) {
        synchronized (lock) {
            // A task completes once: later calls change nothing and return false, so the first
            // outcome wins.
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        // Runs after the lock is released, so a listener run by DIRECT on this thread can call
        // back into the task without holding lock.
        flush();
        return true;
    }

    public final boolean setException(Exception e) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
        }
        flush();
        return true;
    }

    public final boolean cancel() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        flush();
        return true;
    }

    public final ResultTask addSuccessListener(TaskExecutor executor, SuccessListener listener) {
        return add(executor, listener);
    }

    public final ResultTask addFailureListener(TaskExecutor executor, FailureListener listener) {
        return add(executor, listener);
    }

    public final ResultTask addCanceledListener(TaskExecutor executor, CanceledListener listener) {
        return add(executor, listener);
    }

    public final ResultTask add(TaskExecutor executor, Object listener) {
        Object[] entry = {executor, listener};
        boolean now;
        synchronized (lock) {
            // Completion and the pending snapshot in flush both happen under lock, so each
            // listener is either queued before flush copies pending or sees complete and is
            // delivered here; none is missed or run twice.
            now = complete;
            if (!now) {
                pending.add(entry);
            }
        }
        if (now) {
            deliver(entry);
        }
        return this;
    }

    /** Runs the listeners that waited for completion. */
    public final void flush() {
        ArrayList entries;
        synchronized (lock) {
            // Copying then clearing lets listeners add more entries while this loop runs, with no
            // ConcurrentModificationException.
            entries = new ArrayList(pending);
            pending.clear();
        }
        for (Object entry : entries) {
            deliver((Object[]) entry);
        }
    }

    /** Tells one listener the outcome, if it listens for that outcome. */
    public final void deliver(Object[] entry) {
        final Object listener = entry[1];
        final boolean wasCanceled;
        final Exception failure;
        final Object value;
        synchronized (lock) {
            wasCanceled = canceled;
            failure = exception;
            value = result;
        }
        Runnable call;
        // Cancellation beats failure, and failure beats success; a listener without the matching
        // interface gets nothing, with no error.
        if (wasCanceled) {
            if (!(listener instanceof CanceledListener)) {
                return;
            }
            call = () -> ((CanceledListener) listener).onCanceled();
        } else if (failure != null) {
            if (!(listener instanceof FailureListener)) {
                return;
            }
            call = () -> ((FailureListener) listener).onFailure(failure);
        } else {
            if (!(listener instanceof SuccessListener)) {
                return;
            }
            call = () -> ((SuccessListener) listener).onSuccess(value);
        }
        ((TaskExecutor) entry[0]).execute(call);
    }
}
