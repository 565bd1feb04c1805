/*
 * Holds a parent component, a context and an ad configuration. At construction it builds a wrapped
 * provider from a factory over itself and the configuration. Each get call returns a new
 * AdRequestBuilder2 bound to the parent and this holder.
 */
package app.core;

import android.content.Context;

/** Component que guarda el pare, el context i la configuració, i en construeix un proveïdor. */
public final class ComponentHolder implements ComponentProvider3 {

  public final AppComponent parent;
  public final Context context;
  public final AdConfig2 config;
  /**
   * Field initializers run before the constructor body, so self is already set when the
   * constructor passes it into the provider chain.
   */
  public final ComponentHolder self = this;
  public final ValueProvider2 provider;

  public ComponentHolder(AppComponent parent, Context context, AdConfig2 config) {
    this.parent = parent;
    this.context = context;
    this.config = config;
    provider =
            Providers.wrap(
                    new ServiceProviderFactory(
                            ValueSupplier.of(self), new WrapperSupplier(InstanceProvider.of(config)), 1));
  }

  @Override
  public AdRequestBuilder2 get() {
    // Nothing is cached: every call creates a new builder.
    return new AdRequestBuilder2(parent, self);
  }
}
