package tasks;

/**
 * A completion listener queued on a task, with the executor it runs on.
 */
public final class CompleteListener<R> {
    public final TaskExecutor executor;
    public final OnCompleteListener<R> listener;

    public CompleteListener(TaskExecutor executor, OnCompleteListener<R> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Tells the listener, on its executor, that task completed. */
    public final void onComplete(final TaskImpl<R> task) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(task);
            }
        });
    }
}
