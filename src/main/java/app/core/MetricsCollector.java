package app.core;

/**
 * The metrics collector a service bundle is built with; DefaultFactory hands out a fresh one on
 * every call. Its users call nothing on it yet.
 */
public final class MetricsCollector {
    public MetricsCollector() {
    }
}
