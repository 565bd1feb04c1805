/*
 * Supplier that, on each get, reads a value from each of six providers, casts each to its expected
 * type and builds a new AdSlotHolder from them. Nothing is cached, so every call queries the
 * providers again. A provider that yields the wrong type causes a ClassCastException.
 */
package app.core;

import android.content.Context;

public final class LoaderFactory2 implements TypedSupplier {
    public final ValueProvider2 configProvider;
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 keyProvider;
    public final ValueProvider2 listenerProvider;
    public final ValueProvider2 requestProvider;
    public final ValueProvider2 clockProvider;
    public LoaderFactory2(ValueSupplier structure, ValueSupplier structure2, ValueSupplier structure3, ValueProvider2 structure4, ValueProvider2 structure5, DataProvider structure6) {
        this.configProvider = structure;
        this.contextProvider = structure2;
        this.keyProvider = structure3;
        this.listenerProvider = structure4;
        this.requestProvider = structure5;
        this.clockProvider = structure6;
    }

    @Override
    public final Object get() {
        AdGroup lock = (AdGroup) this.configProvider.get();
        Context context = (Context) this.contextProvider.get();
        String string = (String) this.keyProvider.get();
        CacheSessionFactory callback = (CacheSessionFactory) this.listenerProvider.get();
        DelegatingAdListener2 listener = (DelegatingAdListener2) this.requestProvider.get();
        // clockProvider must be a DataProvider, and its getInfo is used instead of get.
        SdkVersionInfo uniqueId = ((DataProvider) this.clockProvider).getInfo();
        return new AdSlotHolder(lock, context, string, callback, listener, uniqueId);
    }
}
