package app.core;

import java.util.concurrent.Executor;

/**
 * Pieces a background task reports its failure through.
 */
public final class TaskSupport {
    private TaskSupport() {
    }

    /**
     * Tells a failure listener about a task that failed, on the listener's executor. The listener
     * is read and called under lock, so it can be cleared while a report is pending.
     */
    public static final class ResultHolder implements CallbackHolder.Sink {
        public final Object lock = new Object();
        public final Executor executor;
        public CallbackHolder.Listener listener;

        public ResultHolder(Executor executor, CallbackHolder.Listener listener) {
            this.executor = executor;
            this.listener = listener;
        }

        /** A failed outcome is reported; a success or a cancellation is not. */
        @Override
        public final void dispatch(CallbackHolder.LogContext outcome) {
            if (outcome.isSuccess() || outcome.isCanceled()) {
                return;
            }
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new AdViewUpdateTask(this, outcome));
        }
    }
}
