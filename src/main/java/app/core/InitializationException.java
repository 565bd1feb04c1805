package app.core;

/**
 * Thrown when a component could not be initialized with its context.
 */
public final class InitializationException extends Exception {
}
