package app.core;

import java.util.concurrent.Executor;

/**
 * Executor that runs work off the main thread (the shared cached pool).
 */
public interface BackgroundExecutor extends Executor {
}
