/*
 * Assembles a new StateHolder on every get() call by pulling one value from each of seven
 * providers and casting it to the type the StateHolder constructor needs.
 */
package app.core;

import android.content.Context;

import ads.client.AdSizeParcel;

public final class ComponentSupplier implements TypedSupplier {
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 adSizeProvider;
    public final ValueProvider2 stringProvider;
    public final ValueProvider2 managerProvider;
    public final ValueProvider2 webDelegateProvider;
    public final ValueProvider2 listenerProvider;
    public final ValueProvider2 sdkVersionProvider;

    @Override
    public final Object get() {
        // Providers are queried in field order on each call and nothing is cached, so two calls
        // can yield holders built from different values.
        Context context = (Context) contextProvider.get();
        AdSizeParcel adSize = (AdSizeParcel) adSizeProvider.get();
        String label = (String) stringProvider.get();
        InterstitialAdManager manager = (InterstitialAdManager) managerProvider.get();
        WebDelegate webDelegate = (WebDelegate) webDelegateProvider.get();
        DelegatingAdListener listener = (DelegatingAdListener) listenerProvider.get();
        // Unlike the others, this provider is read through DataProvider.getInfo() rather than
        // get(), so the constructor requires a DataProvider for it.
        SdkVersionInfo sdkVersionInfo = ((DataProvider) sdkVersionProvider).getInfo();
        return new StateHolder(context, adSize, label, manager, webDelegate, listener, sdkVersionInfo);
    }

    public ComponentSupplier(ValueSupplier contextProvider, ValueSupplier adSizeProvider, ValueSupplier stringProvider, ValueProvider2 managerProvider, ValueProvider2 webDelegateProvider, ValueProvider2 listenerProvider, DataProvider sdkVersionProvider) {
        this.contextProvider = contextProvider;
        this.adSizeProvider = adSizeProvider;
        this.stringProvider = stringProvider;
        this.managerProvider = managerProvider;
        this.webDelegateProvider = webDelegateProvider;
        this.listenerProvider = listenerProvider;
        this.sdkVersionProvider = sdkVersionProvider;
    }
}
