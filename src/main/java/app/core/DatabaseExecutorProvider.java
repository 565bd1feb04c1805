package app.core;

/**
 * Hands out the executor the offline signals database work runs on, with its database helper.
 */
public interface DatabaseExecutorProvider extends Provider2 {
    @Override
    DatabaseExecutor get();
}
