/*
 * Builds a new ServiceContainer on each get call and pulls every argument from its injected
 * provider at that moment. The providers are read in the container's argument order, not the
 * constructor's, and bundleRecordProvider supplies the CacheHolder while reportRecordProvider
 * supplies the SessionHolder.
 */
package app.core;

public final class ProviderBundleFactory implements FactorySource {
  public final Provider2 providerHolder;
  
  public final Provider2 bundleRecordProvider;
  
  public final Provider2 readyListenersProvider;
  
  public final Provider2 setListenersProvider;
  
  public final Provider2 bundleHolderProvider;
  
  public final Provider2 resultProvider;
  
  public final Provider2 reportRecordProvider;
  
  public ProviderBundleFactory(Provider2 setListenersProvider, Provider2 readyListenersProvider, Provider2 bundleHolderProvider, Provider2 bundleRecordProvider, Provider2 reportRecordProvider, Provider2 resultProvider, Provider2 providerHolder) {
    this.setListenersProvider = setListenersProvider;
    this.readyListenersProvider = readyListenersProvider;
    this.bundleHolderProvider = bundleHolderProvider;
    this.bundleRecordProvider = bundleRecordProvider;
    this.reportRecordProvider = reportRecordProvider;
    this.resultProvider = resultProvider;
    this.providerHolder = providerHolder;
  }
  
  @Override
  public final Object get() {
    // Two arguments bypass get(). The result comes from getTypedValue() on a ResultProvider, and
    // the media description comes from the inner provider of a ProviderHolder. Those two providers
    // must be of these concrete types, or a ClassCastException is thrown.
    return new ServiceContainer((SetListenerSet)this.setListenersProvider.get(), (ReadyListenerSet)this.readyListenersProvider.get(), (BundleHolder2)this.bundleHolderProvider.get(), (CacheHolder)this.bundleRecordProvider.get(), (SessionHolder)this.reportRecordProvider.get(), ((ResultProvider)this.resultProvider).getTypedValue(), (MediaDescription)((ProviderHolder)(ValueProvider2)this.providerHolder).provider.get());
  }
}
