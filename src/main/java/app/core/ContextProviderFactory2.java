/*
 * Builds one of three objects from a single provider, chosen by the kind fixed at construction.
 */
package app.core;

import android.content.Context;

import java.util.Map;

public final class ContextProviderFactory2 implements FactorySource {
  public final ValueProvider2 provider;

  public final int kind;

  public ContextProviderFactory2(ValueProvider2 provider, int i) {
    this.kind = i;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    switch(this.kind) {
      case 0:
        Context context = (Context)this.provider.get();
        return new CookieSetter(context);
      case 1:
        // Kind 1 casts the provider itself, not its value, so it needs an UnmodifiableMapProvider.
        Map map = ((UnmodifiableMapProvider)this.provider).get();
        return new AssetMapLookup(map);
      // Any kind other than 0 or 1 lands here.
      default:
        SetSupplier versionSupplier = (SetSupplier)this.provider.get();
        return new SetSupplierAdapter(versionSupplier);
    }
  }
}
