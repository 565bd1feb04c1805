/*
 * Assembles a new PlayerFactory on each get call from a context, an ad descriptor, a cache store,
 * SDK version info, an AdHostWrapper, web view options and a renderer. Each value is fetched at
 * call time, in the order of the PlayerFactory constructor's arguments.
 */
package app.core;

import android.content.Context;

public final class ServiceBundleFactory implements FactorySource {
  public final ValueProvider2 webViewOptionsProvider;
  
  public final ValueProvider2 contextProvider;
  
  public final DataProvider dispatchInfoProvider;
  
  public final ValueProvider2 metadataSourceProvider;
  
  public final ValueProvider2 rendererProvider;
  
  public final LazyValueSupplier lazyValueSupplier;
  
  public final ValueProvider2 settingsProvider;

  public ServiceBundleFactory(ValueProvider2 contextProvider, ValueProvider2 settingsProvider, ValueProvider2 metadataSourceProvider, DataProvider dispatchInfoProvider, LazyValueSupplier lazyValueSupplier, ValueProvider2 webViewOptionsProvider, ValueProvider2 rendererProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.metadataSourceProvider = metadataSourceProvider;
    this.dispatchInfoProvider = dispatchInfoProvider;
    this.lazyValueSupplier = lazyValueSupplier;
    this.webViewOptionsProvider = webViewOptionsProvider;
    this.rendererProvider = rendererProvider;
  }
  
  @Override
  public final Object get() {
    // Every provider is called once per get, so any reuse of values depends on the providers
    // themselves.
    Context context = (Context)contextProvider.get();
    // Provider names do not match the types produced: settingsProvider yields the AdDescriptor
    // and webViewOptionsProvider yields the WebViewOptions.
    AdDescriptor webViewOptions = (AdDescriptor)settingsProvider.get();
    CacheStore adCore = (CacheStore)metadataSourceProvider.get();
    // The package module, whose version info is read through getInfo() rather than get().
    SdkVersionInfo playerConfig = dispatchInfoProvider.getInfo();
    // The host wrapper comes from AdHostWrapper.create() on each call instead of from an injected
    // provider.
    AdHostWrapper nativeRouter = AdHostWrapper.create();
    WebViewOptions amendmentStore = (WebViewOptions)this.webViewOptionsProvider.get();
    Renderer adFactory = (Renderer)rendererProvider.get();
    // The local names do not match what they hold: webViewOptions holds the descriptor and
    // amendmentStore holds the web view options.
    return new PlayerFactory(context, webViewOptions, adCore, playerConfig, nativeRouter, amendmentStore, adFactory);
  }
}
