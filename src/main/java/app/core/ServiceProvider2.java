/*
 * Builds a new service object on each get, chosen by kind, always paired with the shared cached
 * executor.
 */
package app.core;

import android.content.Context;

public final class ServiceProvider2 implements TypedSupplier {
  public final int kind;
  public final ValueProvider2 delegateProvider;
  public final ValueProvider2 contextProvider;

  public ServiceProvider2(ValueProvider2 delegateProvider, TypedSupplier contextProvider, int kind) {
    this.kind = kind;
    this.delegateProvider = delegateProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Kinds 0 and 1 build an AdRequest from different monitor types taken from delegateProvider.
    // Any other kind, e.g. 2, uses only contextProvider and builds an ExecutorTaskProvider.
    switch (kind) {
      case 0:
        {
          AdEventMonitor monitor = (AdEventMonitor) delegateProvider.get();
          AdFormat2 executor = ThreadPools.cachedExecutor;
          // The executor is passed to requireNonNullProvides before use.
          CsiUtils.requireNonNullProvides(executor);
          return new AdRequest(monitor, executor);
        }
      case 1:
        {
          AdLoadMonitor monitor = (AdLoadMonitor) delegateProvider.get();
          AdFormat2 executor = ThreadPools.cachedExecutor;
          CsiUtils.requireNonNullProvides(executor);
          return new AdRequest(monitor, executor);
        }
      default:
        {
          AdFormat2 executor = ThreadPools.cachedExecutor;
          CsiUtils.requireNonNullProvides(executor);
          Context context = ((ContextProvider) contextProvider).getContext();
          return new ExecutorTaskProvider(context, executor);
        }
    }
  }
}
