/*
 * Builds a new AdUnitContext on each get from the Context of a ContextHolder and the ad unit id in
 * the ConnectionInfo of an AppContextHolder. Both values are fetched again on every call, so
 * nothing is cached.
 */
package app.core;

import android.content.Context;

public final class AdapterFactory implements FactorySource {
    public final Provider2 contextProvider;
    public final Provider2 configProvider;

    public AdapterFactory(ContextHolder contextProvider, AppContextHolder configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    /** The same factory over the context holder the given provider wraps. */
    public AdapterFactory(ContextProvider contextProvider, AppContextHolder configProvider) {
        // Delegates to the first constructor, using the provider's module field as the context
        // holder.
        this(contextProvider.module, configProvider);
    }

    @Override
    public final Object get() {
        // get casts the Provider2 fields back to the types the first constructor takes, so the
        // fields must hold those types.
        Context context = ((ContextHolder) this.contextProvider).getContext();
        ConnectionInfo info = ((AppContextHolder) this.configProvider).getResult();
        return new AdUnitContext(context, info.adUnitId);
    }
}
