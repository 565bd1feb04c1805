package app.core;

/**
 * The retry policy a RequestTracker was set up with; it holds no settings of its own.
 */
public final class RetryPolicy {
}
