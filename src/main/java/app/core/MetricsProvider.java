package app.core;

/**
 * The SDK's metrics service; it holds no state the callers here read.
 */
public final class MetricsProvider {
}
