/*
 * Factory that, on each get, takes a ScheduledExecutorService from one provider, calls getContext
 * on the other and returns a new TimedBundleProvider on that service.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorSupplier implements FactorySource
{
  public final ValueProvider2 executorSupplier;
  public final ValueProvider2 initializer;
  
  /**
   * Initializer is stored as ValueProvider2 but get casts it back to ContextProvider.
   */
  public ScheduledExecutorSupplier(ValueProvider2 executorSupplier, ContextProvider initializer)
  {
    this.executorSupplier = executorSupplier;
    this.initializer = initializer;
  }
  
  @Override
  public final Object get()
  {
    // Order per call: the service is fetched first, then getContext runs with its result dropped,
    // then the provider is built.
    ScheduledExecutorService service = (ScheduledExecutorService)this.executorSupplier.get();
    ((ContextProvider)this.initializer).getContext();
    return new TimedBundleProvider(service);
  }
}
