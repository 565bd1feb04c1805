/*
 * On each get, builds one of two objects, chosen by kind, from two value providers.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ServiceProviderFactory implements TypedSupplier {
    public final int kind;
    public final ValueProvider2 first;
    public final ValueProvider2 second;

    public ServiceProviderFactory(ValueProvider2 provider, ValueProvider2 provider2, int i) {
        this.first = provider;
        this.second = provider2;
        this.kind = i;
    }

    @Override
    public final Object get() {
        // Kind 0 gives an AdRequest built from a CompositeListener and an Executor; every other
        // kind gives a ComponentHost.
        switch (this.kind) {
            case 0:
                CompositeListener compositeListener = (CompositeListener) this.first.get();
                Executor executor = (Executor) this.second.get();
                return new AdRequest(compositeListener, executor);
            default:
                ComponentProvider3 componentProvider3 = (ComponentProvider3) this.first.get();
                // Reads second's inner provider directly, so for nonzero kinds second must be a
                // WrapperSupplier, otherwise a ClassCastException is thrown.
                AdConfig2 adConfig2 = (AdConfig2) ((WrapperSupplier) this.second).provider.get();
                AfmaEventDispatcher afmaEventDispatcher = new AfmaEventDispatcher(adConfig2);
                return new ComponentHost(componentProvider3, afmaEventDispatcher);
        }
    }
}
