package app.core;

/**
 * Future of a repeating task: it never completes normally. A run that throws fails the future
 * with that exception, and the exception is rethrown so the scheduler stops repeating the task.
 */
public final class RecurringTaskFuture extends Future2 implements Runnable {
    public final Runnable task;

    public RecurringTaskFuture(Runnable task) {
        task.getClass();
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable t) {
            failed(t);
            throw t;
        }
    }
}
