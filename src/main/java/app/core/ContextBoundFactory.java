/*
 * Returns a new ContextComponent on every get call, built from the context provider's and the
 * factory provider's current values; nothing is cached.
 */
package app.core;

import android.content.Context;

public final class ContextBoundFactory implements TypedSupplier {
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 factoryProvider;

    public ContextBoundFactory(ValueProvider2 contextProvider, ValueSupplier factoryProvider) {
        this.contextProvider = contextProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        return new ContextComponent(
                (Context) this.contextProvider.get(),
                (AdComponentFactory2) this.factoryProvider.get()
        );
    }
}
