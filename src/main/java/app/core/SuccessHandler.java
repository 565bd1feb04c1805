package app.core;

/**
 * Handles the value a task succeeded with.
 */
public interface SuccessHandler {
    void handle(Object result);
}
