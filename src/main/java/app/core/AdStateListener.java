package app.core;

/**
 * Follows the state of an ad; the listener sets hold it with the main executor.
 */
public interface AdStateListener {
}
