/*
 * Supplier that builds one of two request handlers, chosen by kind, from values pulled out of four
 * injected providers. kind 0 yields an ApiRequestHandler; every other value yields an
 * AdViewRequestHandler.
 */
package app.core;

import android.content.Context;

import ads.client.AdEventListener;

public final class ServiceFactory4 implements TypedSupplier {
   public final ValueProvider2 configProvider;
   public final ValueProvider2 dataProvider;
   public final ValueProvider2 loaderProvider;
   public final ValueProvider2 contextProvider;
   public final int kind;

   public ServiceFactory4(ValueProvider2 contextProvider, TypedSupplier dataProvider, TypedSupplier configProvider, TypedSupplier loaderProvider, int kind) {
      this.kind = kind;
      this.contextProvider = contextProvider;
      this.dataProvider = dataProvider;
      this.configProvider = configProvider;
      this.loaderProvider = loaderProvider;
   }

   @Override
   public final Object get() {
      // The default label comes first yet matches every kind except 0, e.g. 1 or -1.
      switch (this.kind) {

         default:
            Context context = (Context)this.contextProvider.get();
            AdEventListener listener = (AdEventListener)this.dataProvider.get();
            // These casts assume the providers have the concrete types shown; other types throw
            // ClassCastException here.
            ConnectionInfo snapshot = ((LazyResultSupplier)this.configProvider).getResult();
            BannerAdView bannerView = ((PageLoaderFactory)((ProviderWrapper)this.loaderProvider).provider).get();
            return new AdViewRequestHandler(context, listener, snapshot, bannerView);

         case 0:
            Context context2 = (Context)this.contextProvider.get();
            SdkVersionInfo versionInfo = ((DataProvider)this.dataProvider).getInfo();
            Settings2 settings = (Settings2)this.configProvider.get();
            // The shared cached executor is checked by requireNonNullProvides before it is handed
            // to the handler.
            AdFormat2 adFormat = ThreadPools.cachedExecutor;
            CsiUtils.requireNonNullProvides(adFormat);
            return new ApiRequestHandler(context2, versionInfo, settings, adFormat);
      }
   }
}
