/*
 * Assembles an AdComponent from eighteen injected suppliers. The constructor stores each supplier
 * in a field in parameter order. Each call to get() pulls one value from every supplier and passes
 * them, in the order the AdComponent constructor expects, to that constructor. Of the eighteen
 * values, three are read from stored provider fields and null-checked, four come from typed
 * getters on narrower supplier types, and eleven come from plain get() calls cast to their target
 * types.
 */
package app.core;

import android.content.Context;

import org.json.JSONObject;

public final class ComponentFactory4 implements TypedSupplier {
    public final ValueProvider2 contextSupplier;
    public final ValueProvider2 clientSupplier;
    public final ValueProvider2 jsonSupplier;
    public final ValueProvider2 urlResolver2;
    public final ValueProvider2 nativeAdAssetsSupplier;
    public final ValueProvider2 adDescriptorSupplier;
    public final ValueProvider2 prefsSupplier;
    public final ValueProvider2 secondaryAdListenerSupplier;
    public final ValueProvider2 secondaryReadySupplier;
    /**
     * Despite the name, get() reads a RequestSpec from it through ResultProvider.getTypedValue.
     */
    public final ValueProvider2 adResponseSupplier;
    public final ValueProvider2 sdkVersionInfoSupplier;
    /**
     * Despite the name, get() reads a ConnectionInfo from it through LazyResultSupplier.getResult.
     */
    public final ValueProvider2 adRequestSupplier;
    /**
     * Its get() result is cast to ActiveViewTracker.
     */
    public final ValueProvider2 adSignalSupplier;
    public final ValueProvider2 storageProvider;
    /**
     * Its get() result is cast to Clock, not to any screen-metrics type.
     */
    public final ValueProvider2 screenMetricsSupplier;
    public final ValueProvider2 viewTrackerSupplier;
    public final ValueProvider2 resourceLoaderSupplier;
    public final ValueProvider2 uriSchemeResolverSupplier;

    /**
     * Arguments map positionally onto the fields. get() casts several of them to narrower types:
     * ValueSupplier2, JsonProvider, UrlResolverFactory, HolderProvider, ResultProvider,
     * DataProvider and LazyResultSupplier. Passing any other implementation makes get() throw
     * ClassCastException.
     */
    public ComponentFactory4(ValueProvider2 valueProvider2,
            ValueSupplier2 valueSupplier2, ValueProvider2 valueProvider22,
            UrlResolverFactory providerWrapper, ValueProvider2 valueProvider23,
            ValueProvider2 valueProvider24, ValueProvider2 valueProvider25,
            ValueProvider2 valueProvider26, ValueProvider2 valueProvider27,
            ValueProvider2 valueProvider28, DataProvider dataProvider, LazyResultSupplier lazyResultSupplier,
            ValueProvider2 valueProvider29, ValueProvider2 valueProvider30,
            ValueProvider2 valueProvider31, ValueProvider2 valueProvider32,
            ValueProvider2 valueProvider33, ValueProvider2 valueProvider34) {
        // Each field takes the argument at the same position, from contextSupplier first to
        // uriSchemeResolverSupplier last.
        this.contextSupplier = valueProvider2;
        this.clientSupplier = valueSupplier2;
        this.jsonSupplier = valueProvider22;
        this.urlResolver2 = providerWrapper;
        this.nativeAdAssetsSupplier = valueProvider23;
        this.adDescriptorSupplier = valueProvider24;
        this.prefsSupplier = valueProvider25;
        this.secondaryAdListenerSupplier = valueProvider26;
        this.secondaryReadySupplier = valueProvider27;
        this.adResponseSupplier = valueProvider28;
        // dataProvider and lazyResultSupplier are stored under the wider ValueProvider2 type, so
        // get() must cast them back before calling their typed getters.
        this.sdkVersionInfoSupplier = dataProvider;
        this.adRequestSupplier = lazyResultSupplier;
        this.adSignalSupplier = valueProvider29;
        this.storageProvider = valueProvider30;
        this.screenMetricsSupplier = valueProvider31;
        this.viewTrackerSupplier = valueProvider32;
        this.resourceLoaderSupplier = valueProvider33;
        this.uriSchemeResolverSupplier = valueProvider34;
    }

    @Override // app.core.TypedSupplier
    public final Object get() {
        Context context = (Context) this.contextSupplier.get();
        // These three values are read straight from the provider's stored field, not through
        // get(). Each is passed to Checks.requireNonNullProvides before use.
        AppConfig appConfig = (AppConfig) ((ValueSupplier2) this.clientSupplier).provider.value;
        Checks.requireNonNullProvides(appConfig);
        JSONObject jsonObject = (JSONObject) ((JsonProvider) this.jsonSupplier).provider.value;
        Checks.requireNonNullProvides(jsonObject);
        // This one reads the module's extras, unlike the two before it, which read their stored value.
        UrlResolver2 urlResolver = (UrlResolver2) ((UrlResolverFactory) this.urlResolver2).provider.extras;
        Checks.requireNonNullProvides(urlResolver);
        // These four calls use typed getters instead of get(), so their results need no cast.
        NativeAdAssets nativeAdAssets = ((HolderProvider) this.nativeAdAssetsSupplier).getValue();
        AdDescriptor adDescriptor = (AdDescriptor) this.adDescriptorSupplier.get();
        PrefsProvider prefsProvider = (PrefsProvider) this.prefsSupplier.get();
        SetListenerSet setListenerSet = (SetListenerSet) this.secondaryAdListenerSupplier.get();
        SecondaryReadyListenerSet readyListenerSet = (SecondaryReadyListenerSet) this.secondaryReadySupplier.get();
        RequestSpec adResponse = ((ResultProvider) this.adResponseSupplier).getTypedValue();
        SdkVersionInfo sdkVersionInfo = ((DataProvider) this.sdkVersionInfoSupplier).getInfo();
        ConnectionInfo adRequest = ((LazyResultSupplier) this.adRequestSupplier).getResult();
        ActiveViewTracker activeViewTracker = (ActiveViewTracker) this.adSignalSupplier.get();
        StorageProvider storage = (StorageProvider) this.storageProvider.get();
        Clock clock = (Clock) this.screenMetricsSupplier.get();
        ViewTracker viewTracker = (ViewTracker) this.viewTrackerSupplier.get();
        ResourceLoader resourceLoader = (ResourceLoader) this.resourceLoaderSupplier.get();
        UriSource uriSource = (UriSource) this.uriSchemeResolverSupplier.get();
        // The argument order must match the AdComponent constructor, and a new AdComponent is
        // returned on every call.
        return new AdComponent(context, appConfig, jsonObject, urlResolver, nativeAdAssets, adDescriptor,
                prefsProvider, setListenerSet, readyListenerSet, adResponse, sdkVersionInfo, adRequest,
                activeViewTracker, storage, clock, viewTracker, resourceLoader, uriSource);
    }
}
