/*
 * Builds a new NetworkStateTracker on each get() call. Its context, signals request, connectivity
 * monitor, database executor and preference manager each come from their own provider, read in
 * that order.
 */
package app.core;

import android.content.Context;

import app.ads.AdSharedPreferenceManager;

public final class SessionFactory4 implements TypedSupplier {
  public final ValueProvider2 contextProvider;
  public final ValueProvider2 packageContextSupplier;
  public final ValueProvider2 monitorProvider;
  public final ValueProvider2 databaseExecutorSupplier;
  public final ValueProvider2 valueSource;

  /**
   * The first two parameters are typed concretely, so the casts back to their types in get()
   * cannot fail. The other three are unchecked until get() runs.
   */
  public SessionFactory4(
      ContextProvider contextProvider,
      PackageContextSupplier packageContextSupplier,
      ValueProvider2 monitorProvider,
      ValueProvider2 databaseExecutorSupplier,
      ValueProvider2 valueSource) {
    this.contextProvider = contextProvider;
    this.packageContextSupplier = packageContextSupplier;
    this.monitorProvider = monitorProvider;
    this.databaseExecutorSupplier = databaseExecutorSupplier;
    this.valueSource = valueSource;
  }

  @Override
  public final NetworkStateTracker get() {
    Context context = ((ContextProvider) contextProvider).getContext();
    SignalsRequest signalsRequest = ((PackageContextSupplier)
            packageContextSupplier).get();
    ConnectivityMonitor monitor = (ConnectivityMonitor) monitorProvider.get();
    // Here the provider itself must be a DatabaseExecutorProvider, while for monitorProvider and
    // valueSource only the returned values are cast.
    DatabaseExecutor databaseExecutor = ((DatabaseExecutorProvider)
            databaseExecutorSupplier).get();
    AdSharedPreferenceManager preferences = (AdSharedPreferenceManager) ((ValueProvider2)
            valueSource)
        .get();
    return new NetworkStateTracker(
        context,
        signalsRequest,
        monitor,
        databaseExecutor,
        preferences);
  }
}
