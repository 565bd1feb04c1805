package app.core;

/**
 * Returns a fresh MetricsCollector on every call, and nothing is cached.
 */
public final class DefaultFactory implements TypedSupplier {
    @Override
    public Object get() {
        return new MetricsCollector();
    }
}
