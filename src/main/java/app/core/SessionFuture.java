package app.core;

import java.util.concurrent.Executor;

/**
 * The promise of one opened JS-engine session. get() hands out a guard that follows it: the guard
 * resolves with the session's value or is rejected with it.
 */
public final class SessionFuture extends AbstractInitializer {
    public int leases;  // guards handed out and not yet released

    public InitGuard get() {
        InitGuard guard = new InitGuard(this);
        synchronized (promiseLock) {
            leases++;
        }
        addCallbacks(guard::resolve, guard::reject);
        return guard;
    }

    /** Ends one guard's lease (InitGuard.initOnce). */
    public void release() {
        synchronized (promiseLock) {
            leases--;
        }
    }

    /** Runs the listener on the executor once the session settled, either way. */
    public void addListener(Runnable listener, Executor executor) {
        addCallbacks(value -> executor.execute(listener), () -> executor.execute(listener));
    }
}
