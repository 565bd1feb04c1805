package app.core;

import java.util.concurrent.Executor;

/** A {@link TypedSupplier} for an {@link AdRequest} pairing from a listener and an executor. */
public final class CacheSupplier implements TypedSupplier {

  public final ValueProvider2 listenerProvider;
  public final ValueProvider2 executorProvider;

  public CacheSupplier(ValueProvider2 listenerProvider, ValueProvider2 executorProvider) {
    this.listenerProvider = listenerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // A new dispatcher is built on every call, and both providers are queried each time rather
    // than cached.
    CompositeListener compositeListener = (CompositeListener) listenerProvider.get();
    Executor executorService = (Executor) executorProvider.get();
    return new AdRequest(compositeListener, executorService);
  }
}
