package app.core;

import android.content.Context;

/**
 * Builds a new OmidFactory (the parameters every reported event carries) on every get, from the
 * current context and dispatch info. Nothing is cached.
 */
public final class NativeAdFactory implements FactorySource {
    public final Provider2 contextProvider;
    public final Provider2 configProvider;

    public NativeAdFactory(ContextHolder contextProvider, ContextLookup configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final OmidFactory get() {
        Context context = ((ContextHolder) this.contextProvider).getContext();
        SdkVersionInfo info = ((ContextLookup) this.configProvider).getDispatchInfo();
        return new OmidFactory(context, info);
    }
}
