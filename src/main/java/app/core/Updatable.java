package app.core;

/**
 * Told the outcome of a load it waits for: the loaded result, or that the load was cancelled.
 */
public interface Updatable extends ResultListener {
}
