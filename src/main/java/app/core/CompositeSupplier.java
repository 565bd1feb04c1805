/*
 * Builds a new ProviderRegistry on each get. The registry combines three maps, the fourth provider
 * passed through unread, and an AppConfig taken from the wrapped provider's stored value. The
 * casts in get require those providers to be UnmodifiableMapProvider and ValueSupplier2 at run
 * time.
 */
package app.core;

import java.util.Map;

public final class CompositeSupplier implements TypedSupplier {
   public final ValueProvider2 fourthProvider;
   public final ValueProvider2 mapProvider;
   public final ValueProvider2 secondMapProvider;
   public final ValueProvider2 thirdMapProvider;
   public final ValueProvider2 wrappedProvider;

   public CompositeSupplier(ValueProvider2 fu1, ValueProvider2 fu2, UnmodifiableMapProvider fu3, ValueProvider2 fb1, ValueProvider2 fb2) {
      this.mapProvider = fu1;
      this.secondMapProvider = fu2;
      this.thirdMapProvider = fu3;
      this.fourthProvider = fb1;
      this.wrappedProvider = fb2;
   }

   @Override
   public final Object get() {
      Map map = ((UnmodifiableMapProvider)this.mapProvider).get();
      Map secondMap = ((UnmodifiableMapProvider)this.secondMapProvider).get();
      Map thirdMap = ((UnmodifiableMapProvider)this.thirdMapProvider).get();
      AppConfig config = (AppConfig)((ValueSupplier2)this.wrappedProvider).provider.value;
      // A null AppConfig is rejected here, before any registry is built.
      CsiUtils.requireNonNullProvides(config);
      return new ProviderRegistry(map, secondMap, thirdMap, this.fourthProvider, config);
   }
}
