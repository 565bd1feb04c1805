/*
 * Creates a new AdSessionHandler on each get() from a context, an ad web contract, a request spec,
 * SDK version info and an ad format, each pulled from its own provider. Four of the five providers
 * are cast to concrete provider types and read through typed accessors or fields rather than
 * get(), so at run time they must be of those types.
 */
package app.core;

import android.content.Context;

public final class ContextProvider4 implements TypedSupplier {
   public final ValueProvider2 contextProvider;
   public final ValueProvider2 dataSourceProvider;
   public final ValueProvider2 accountProvider;
   public final ValueProvider2 daProvider;
   public final ValueProvider2 httpProvider;

   @Override
   public final Object get() {
      Context context = ((ContextProvider) this.contextProvider).getContext();
      // The subscriptions module holds the ad web view, which is an AdWebContract.
      AdWebContract dataSource = (AdWebContract) ((WrappedSupplier) this.dataSourceProvider).source.scheduler;
      // accountProvider likewise must be a ResultProvider at run time.
      RequestSpec payload = ((ResultProvider)this.accountProvider).getTypedValue();

      SdkVersionInfo analytics = ((DataProvider)this.daProvider).getInfo();
      AdFormat network = (AdFormat)this.httpProvider.get();
      return new AdSessionHandler(context, dataSource, payload, analytics, network);
   }

   public ContextProvider4(ContextProvider contextProvider, ValueProvider2 dataSourceProvider, ValueProvider2 accountProvider, DataProvider daProvider, TypedSupplier httpProvider) {
      this.contextProvider = contextProvider;
      this.dataSourceProvider = dataSourceProvider;
      this.accountProvider = accountProvider;
      this.daProvider = daProvider;
      this.httpProvider = httpProvider;
   }
}
