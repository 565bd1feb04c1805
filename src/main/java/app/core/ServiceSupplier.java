/*
 * Creates a new ConfigHolder2 on every get() call, wrapping the Settings2 taken from storeProvider
 * at that moment.
 */
package app.core;

import android.content.Context;

public final class ServiceSupplier implements FactorySource {
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 storeProvider;

    public ServiceSupplier(ValueProvider2 contextProvider, ValueProvider2 storeProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.contextProvider.get();
        // The provider's value must be a Context, or this cast throws ClassCastException.
        Context context = (Context) obj;
        Settings2 settings = (Settings2) this.storeProvider.get();
        ConfigHolder2 holder = new ConfigHolder2(settings);
        return holder;
    }
}
