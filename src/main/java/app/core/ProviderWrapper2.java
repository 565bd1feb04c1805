/*
 * Builds a new AdRequest on each call, pairing the provider's listener with the main executor.
 * Kind 0 treats that listener as a state listener, and any other kind treats it as a metrics
 * listener.
 */
package app.core;

public final class ProviderWrapper2 implements TypedSupplier {
    public final int kind;
    public final Object source;
    public final ValueProvider2 provider;

    public ProviderWrapper2(Object obj, ValueProvider2 valueProvider2, int i) {
        this.kind = i;
        this.source = obj;
        this.provider = valueProvider2;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        ValueProvider2 valueProvider2 = this.provider;
        switch (i) {
            case 0:
                AdStateListener stateListener = (AdStateListener) valueProvider2.get();
                return new AdRequest(stateListener, ThreadPools.mainExecutor);
            // Covers every kind other than 0, for example 1 or 7.
            default:
                AdMetricsListener metricsListener = (AdMetricsListener) valueProvider2.get();
                return new AdRequest(metricsListener, ThreadPools.mainExecutor);
        }
    }
}
