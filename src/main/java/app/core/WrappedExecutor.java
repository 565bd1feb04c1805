package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs tasks on its executor; a task the executor rejects fails the future instead of throwing at
 * the caller.
 */
public final class WrappedExecutor implements Executor {
    public final Executor executor;
    public final AbstractFutureBase future;

    public WrappedExecutor(Executor executor, AbstractFutureBase future) {
        this.executor = executor;
        this.future = future;
    }

    @Override
    public final void execute(Runnable command) {
        try {
            this.executor.execute(command);
        } catch (RejectedExecutionException e) {
            this.future.setException(e);
        }
    }
}
