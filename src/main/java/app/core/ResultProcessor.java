package app.core;

import java.util.concurrent.Executor;

/**
 * Processes a list of results one after another on its executor.
 */
public final class ResultProcessor {
    public final Executor executor;
    /** Set while results are being processed; cleared when the processing ends. */
    public volatile boolean enabled;

    public ResultProcessor(Executor executor) {
        this.executor = executor;
    }
}
