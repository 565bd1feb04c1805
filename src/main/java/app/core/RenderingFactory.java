package app.core;

import android.content.Context;

/**
 * Builds a new ResourceLoader on every get, resolving both providers again on each call.
 */
public final class RenderingFactory implements FactorySource {
    public final Provider2 contextProvider;
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;

    public RenderingFactory(ContextHolder contextProvider, Provider2 firstProvider,
            Provider2 secondProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextHolder) this.contextProvider).getContext();
        AdFormat2 format = ThreadPools.cachedExecutor;
        // Fails if ThreadPools.cachedExecutor has not been set before get is called.
        Preconditions.requireNonNullProvides(format);
        PingRecord settings = (PingRecord) this.firstProvider.get();
        PingSettings listener = (PingSettings) this.secondProvider.get();
        return new ResourceLoader(context, format, settings, listener);
    }
}
