package app.core;

/**
 * Handles the failure of a task.
 */
public interface FailureHandler {
    void handleFailure();
}
