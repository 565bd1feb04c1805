/*
 * Wraps a Warmable as a Callable so that an executor taking Callables can run it once; call always
 * returns null.
 */
package app.core;

import java.util.concurrent.Callable;

public final class CacheWarmupTask implements Callable {
    public final Warmable task;

    public CacheWarmupTask(Warmable warmable) {
        this.task = warmable;
    }

    @Override
    public final Object call() throws Exception {
        this.task.run();
        return null;
    }
}
