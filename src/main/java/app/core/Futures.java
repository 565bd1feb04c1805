package app.core;

import java.util.concurrent.Executor;

/**
 * Turns the tasks of the Play services clients into futures.
 */
public final class Futures {
    private Futures() {
    }

    /**
     * A future that completes as the task does: with its value, its exception, or cancelled.
     */
    public static SettableResultFuture toFuture(final CallbackHolder.LogContext task) {
        final SettableResultFuture future = new SettableResultFuture();
        // The task runs each listener through the executor it was added with, once its outcome is
        // known. This executor runs the listener, then copies the outcome into the future.
        Executor copyOutcome = new Executor() {
            @Override
            public void execute(Runnable listener) {
                listener.run();
                if (task.isSuccess()) {
                    future.setResult(task.getRequest());
                } else if (task.isCanceled()) {
                    future.cancel(false);
                } else {
                    future.setException(task.getException());
                }
            }
        };
        // The continuation's own task is not read: only the completion reaches the future.
        task.setup(copyOutcome, new Continuation(null, new ErrorHandler()));
        return future;
    }
}
