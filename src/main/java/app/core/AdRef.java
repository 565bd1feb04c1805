package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link Future} that runs listeners once it completes.
 */
public interface AdRef<V> extends Future<V> {
    /** Runs {@code listener} on {@code executor} once this future is done (at once if it already is). */
    void addListener(Runnable listener, Executor executor);
}
