package app.core;

import java.util.concurrent.Executor;

/**
 * Pairs the request parameters' future with the executor its listeners run on.
 */
public final class AdFutureTask {
    public final AdRef future;
    public final Executor executor;

    public AdFutureTask(AdRef future, Executor executor) {
        this.future = future;
        this.executor = executor;
    }
}
