/*
 * Bundles the inputs of one ad load: request parameters, a loader, ad settings, the unit id, an
 * executor, callback settings and an event sink. All of these are fixed by the constructor.
 * Through AdExecutorProvider it exposes only the event sink and the executor. The one mutable
 * field, listener, stays null until something assigns it after construction.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * Holds the parameters used to load an ad.
 */
public final class AdLoaderConfig implements AdExecutorProvider {
  public final AdFactory requestParams;
  public final ResultPair adLoader;
  public final ads.client.AdRequest adSettings;
  public final String adUnitId;
  public final Executor executor;
  public final ads.client.AdOptionsParcel callbackSettings;
  public final Marker9 eventSink;
  /** Told when the dispatcher this config was registered with may start its next request. */
  public DrainListener listener;

  public AdLoaderConfig(
      AdFactory requestParams,
      ResultPair adLoader,
      ads.client.AdRequest adSettings,
      String adUnitId,
      Executor executor,
      ads.client.AdOptionsParcel callbackSettings,
      Marker9 eventSink) {
    this.requestParams = requestParams;
    this.adLoader = adLoader;
    this.adSettings = adSettings;
    this.adUnitId = adUnitId;
    this.executor = executor;
    this.callbackSettings = callbackSettings;
    this.eventSink = eventSink;
  }

  /**
   * Returns the event sink given as the last constructor argument, not the Executor; callers that
   * want the Executor use getCallbackExecutor.
   */
  @Override
  public final Marker9 getExecutor() {
    return eventSink;
  }

  @Override
  public final Executor getCallbackExecutor() {
    return executor;
  }
}
