package app.core;

import java.util.concurrent.Executor;

/**
 * The executors task listeners run on.
 */
public final class Scopes {
    /** Runs a listener at once, on the thread that completed the task. */
    public static final Executor DEFAULT = ThreadPools.directExecutor;

    private Scopes() {
    }
}
