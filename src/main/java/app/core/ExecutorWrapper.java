package app.core;

import java.util.concurrent.Executor;

/**
 * Hands every task to the executor it wraps (the cached pool or a scheduled executor).
 */
public final class ExecutorWrapper implements Executor {
    public final Executor executor;

    public ExecutorWrapper(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable command) {
        this.executor.execute(command);
    }
}
