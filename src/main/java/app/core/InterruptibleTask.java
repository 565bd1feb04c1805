package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The body of a task future: runs once, on the thread that picks it up, and can be interrupted
 * by cancel(true) while it runs. The reference holds the running thread, then DONE.
 */
public abstract class InterruptibleTask<T> extends AtomicReference<Object> implements Runnable {
    private static final Object DONE = new Object();

    @Override
    public final void run() {
        Thread current = Thread.currentThread();
        if (!compareAndSet(null, current)) {
            // Already ran, or runs on another thread.
            return;
        }
        boolean done = isDone();
        T result = null;
        Throwable error = null;
        try {
            if (!done) {
                result = runInterruptibly();
            }
        } catch (Throwable t) {
            error = t;
        } finally {
            // Waits for an interrupt in progress so it cannot reach the next task of this thread.
            synchronized (this) {
                set(DONE);
            }
            if (!done) {
                afterRan(result, error);
            }
        }
    }

    /** Interrupts the thread running the task, if it runs now. */
    public final void interruptTask() {
        synchronized (this) {
            Object runner = get();
            if (runner instanceof Thread) {
                ((Thread) runner).interrupt();
            }
        }
    }

    /** True when the owning future is already done, so the task need not run. */
    public abstract boolean isDone();

    public abstract T runInterruptibly() throws Exception;

    /** Hands the outcome to the owning future; error is null on success. */
    public abstract void afterRan(T result, Throwable error);

    public abstract String describeTask();

    @Override
    public final String toString() {
        Object runner = get();
        String state = runner == DONE ? "running=[DONE]"
                : runner instanceof Thread ? "running=[RUNNING ON " + ((Thread) runner).getName() + "]"
                : "running=[NOT STARTED YET]";
        return state + ", " + describeTask();
    }
}
