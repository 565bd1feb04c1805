/*
 * Each get call builds one of three objects, chosen by the kind fixed at construction, from two
 * providers and the shared cached executor.
 */
package app.core;

import android.content.Context;
import java.util.concurrent.Callable;

/** Fàbrica que crea un objecte diferent segons el tipus indicat. */
public final class SwitchFactory implements FactorySource {

  public final ValueProvider2 primary;
  public final ValueProvider2 secondary;
  public final int kind;

  @Override
  public Object get() {
      // A kind of 0 yields ObjectPool and 1 yields ComponentBinding; every other value yields
      // ExecutorTaskProvider.
      switch (this.kind) {
          case 0:
              // Kind 0 uses only primary and expects get to yield a Callable. A wrong type throws
              // ClassCastException.
              Callable poolSource = (Callable) primary.get();
              AdFormat2 provider = ThreadPools.cachedExecutor;
              // requireNonNullProvides is called on the executor before it is handed to the new
              // object, here and in the default branch.
              CsiUtils.requireNonNullProvides(provider);
              return new ObjectPool(poolSource, provider);
          case 1:
              // Kind 1 is the only branch that reads secondary, so secondary is unused for every
              // other kind.
              ComponentSource componentSource = (ComponentSource) primary.get();
              AppComponent2 appComponent2 = (AppComponent2) secondary.get();
              return new ComponentBinding(componentSource, appComponent2);
          default:
              // The default branch casts primary itself to ContextProvider instead of calling get
              // on it. For these kinds, primary must implement that interface or a
              // ClassCastException follows.
              Context context = ((ContextProvider) primary).getContext();
              AdFormat2 provider2 = ThreadPools.cachedExecutor;
              CsiUtils.requireNonNullProvides(provider2);
              return new ExecutorTaskProvider(context, provider2);
      }
  }

  public SwitchFactory(
      ValueProvider2 primary,
      ValueProvider2 secondary,
          int kind) {
      this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
  }

}
