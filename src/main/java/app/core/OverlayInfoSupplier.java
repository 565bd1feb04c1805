/*
 * Builds a CustomRenderHandler each time get is called, from a task and a format drawn from two
 * providers, the builder held by a builder source's own source, and a ConfigHolder2 wrapped around
 * settings from a service supplier's store provider. The last two fields are declared as
 * ValueProvider2, but the constructor takes a BuilderSource and a ServiceSupplier for them, and
 * get casts them back to those types.
 */
package app.core;

import android.content.Context;

public final class OverlayInfoSupplier implements TypedSupplier {
  public final ValueProvider2 taskProvider;
  public final ValueProvider2 annotationProvider;
  public final ValueProvider2 builderSource;
  public final ValueProvider2 serviceSupplier;

  public OverlayInfoSupplier(ValueProvider2 provider, ValueProvider2 provider2, BuilderSource provider3, ServiceSupplier provider4) {
    this.taskProvider = provider;
    this.annotationProvider = provider2;
    this.builderSource = provider3;
    this.serviceSupplier = provider4;
  }

  @Override // app.core.TypedSupplier
  public final Object get() {
    final ScheduledAdRequestTask task = (ScheduledAdRequestTask) this.taskProvider.get();
    final AdFormat2 info = (AdFormat2) this.annotationProvider.get();
    final ViewFilter builder = (ViewFilter) ((BuilderSource)this.builderSource).source.builder;
    ServiceSupplier supplier = (ServiceSupplier) this.serviceSupplier;
    final Context context = (Context) supplier.contextProvider.get();
    // A new ConfigHolder2 is made on every call around whatever Settings2 the store provider gives
    // then.
    final ConfigHolder2 versions = new ConfigHolder2((Settings2) supplier.storeProvider.get());
    return new CustomRenderHandler(task, info, builder, versions);
  }
}
