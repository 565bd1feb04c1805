package app.core;

import java.util.List;

/**
 * The futures the tasks of one factory wait for: a TaskFactory built from it runs its tasks once
 * all of them have succeeded.
 */
public final class TaskSource {
    public final List futures;

    public TaskSource(List futures) {
        this.futures = futures;
    }

    /** A future already completed with the value (same as AdResolver.immediateFuture). */
    public static Future2 immediateFuture(Object value) {
        return AdResolver.immediateFuture(value);
    }

    /** A future that follows the future the function returns for the input's value (AdResolver.transformAsync). */
    public static Future2 transformAsync(AdRef input, AsyncCallable function, java.util.concurrent.Executor executor) {
        return AdResolver.transformAsync(input, function, executor);
    }
}
