/*
 * Supplier that builds a Transaction from the queue holder and clock providers plus the shared
 * cached executor.
 */
package app.core;

import app.ads.HandlerTasks;

public final class TxFactory implements TypedSupplier {
    public final ValueProvider2 kSource;
    public final ValueProvider2 qaSource;

    public TxFactory(ValueProvider2 qaSource, ValueProvider2 kSource) {
        this.qaSource = qaSource;
        this.kSource = kSource;
    }

    @Override
    public final Object get() {
        app.ads.RequestQueueHolder qa = (app.ads.RequestQueueHolder) qaSource.get();
        Clock k = (Clock) kSource.get();
        AdFormat2 executor = ThreadPools.cachedExecutor;
        // The executor comes from a static field rather than a provider, so it is checked here
        // before use.
        CsiUtils.requireNonNullProvides(executor);
        return new Transaction(qa, k, executor);
    }
}
