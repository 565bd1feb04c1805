/*
 * Creates a new AnalyticsTrigger on each get() call, from a context and an instance-id provider
 * that it pulls from two injected providers.
 */
package app.core;

import android.content.Context;

public final class ContextModelFactory implements TypedSupplier {

  public final ValueProvider2 contextSource;
  public final ValueProvider2 modelSource;

  public ContextModelFactory(ContextProvider contextSource2, ValueProvider2 modelSource2) {
    this.contextSource = contextSource2;
    this.modelSource = modelSource2;
  }

  @Override
  public final Object get() {
    // The context source is stored under the wider ValueProvider2 type, so it is cast back here to
    // read the context.
    Context context = ((ContextProvider) contextSource).getContext();
    InstanceIdProvider instanceId = (InstanceIdProvider) modelSource.get();
    return new AnalyticsTrigger(context, instanceId);
  }
}
