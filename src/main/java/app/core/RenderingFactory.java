package app.core;

import android.content.Context;

/**
 * Builds a new MetricsMonitor on every get, resolving both providers again on each call.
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
        AdFormat format = AdFormatHolder.instance;
        // Fails if AdFormatHolder.instance has not been set before get is called.
        Preconditions.checkNotNullState(format);
        MonitorSettings settings = (MonitorSettings) this.firstProvider.get();
        MonitorListener listener = (MonitorListener) this.secondProvider.get();
        return new MetricsMonitor(context, format, settings, listener);
    }
}
