package app.core;

/**
 * Hands out the signal config of the renderer component the queries of its graphs are recorded
 * against.
 */
public final class QueryRecorder implements TypedSupplier {
    public final SignalConfig signalConfig;

    public QueryRecorder(SignalConfig signalConfig) {
        this.signalConfig = signalConfig;
    }

    @Override
    public final Object get() {
        Checks.requireNonNullProvides(this.signalConfig);
        return this.signalConfig;
    }
}
