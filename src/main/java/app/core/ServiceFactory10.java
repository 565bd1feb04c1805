/*
 * Builds a new ExecutorBackedService on every get() call. It resolves four providers in order:
 * context, executor, settings, then client.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory10 implements TypedSupplier {

  public final ValueProvider2 context;
  public final ValueProvider2 executor;
  public final ValueProvider2 settings;
  public final ValueProvider2 client;

  public ServiceFactory10(ValueProvider2 context2, ValueProvider2 executor2,
      ValueProvider2 settings2, ValueProvider2 client2) {
    this.context = context2;
    this.executor = executor2;
    this.settings = settings2;
    this.client = client2;
  }

  @Override
  public final Object get() {
    // Each provider's result is cast to its expected type. A provider that yields another type
    // fails here with ClassCastException, before construction.
    Context context = (Context) this.context.get();
    Executor executor = (Executor) this.executor.get();
    Settings2 settings = (Settings2) this.settings.get();
    RefreshStateMachine client = (RefreshStateMachine) this.client.get();
    return new ExecutorBackedService(context, executor, settings, client);
  }
}
