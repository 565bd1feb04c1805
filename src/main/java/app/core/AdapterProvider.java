/*
 * Supplies a MediaSourceFactoryImpl built from six providers. Every call reads each provider again
 * and returns a new factory.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a {@link MediaSourceFactoryImpl} from its providers.
 */
public final class AdapterProvider implements FactorySource {

  public final ValueProvider2 contextProvider;
  public final ValueProvider2 appConfigProvider;
  public final ValueProvider2 adLoaderProvider;
  public final ValueProvider2 executorProvider;
  public final ValueProvider2 timerProvider;
  public final ValueProvider2 notifierProvider;

  public AdapterProvider(
      ValueProvider2 contextProvider,
      DataProvider appConfigProvider,
      ValueProvider2 adLoaderProvider,
      ValueProvider2 executorProvider,
      ValueProvider2 timerProvider,
      ValueProvider2 notifierProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.adLoaderProvider = adLoaderProvider;
    this.executorProvider = executorProvider;
    this.timerProvider = timerProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public Object get() {
    Context context = (Context) contextProvider.get();
    // The config and ad loader providers are read through their concrete types rather than get(),
    // so they must be a DataProvider and a LazyResultSupplier. The constructor's parameter type
    // guarantees only the first.
    SdkVersionInfo adConfig = ((DataProvider) appConfigProvider).getInfo();
    ConnectionInfo adRequestInfo = ((LazyResultSupplier) adLoaderProvider).getResult();
    Executor backgroundExecutor = (Executor) executorProvider.get();
    Cache cache = (Cache) timerProvider.get();
    PlayerFactory analyticsEvents = (PlayerFactory) notifierProvider.get();
    // Each factory gets its own new Listener3, so volume state is never shared between factories
    // from different calls.
    Listener3 volumeState = new Listener3();
    return new MediaSourceFactoryImpl(context,
        adConfig, adRequestInfo, backgroundExecutor, cache, analyticsEvents, volumeState);
  }
}
