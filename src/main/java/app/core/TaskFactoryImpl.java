/*
 * Chooses and builds ad render tasks. test accepts a request only when its ad response carries ad
 * HTML. apply seeds a completed null result and transforms it with an AdRenderFunction on the
 * injected executor.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TaskFactoryImpl implements MediaSourceFactory {

  public final Context context;
  public final AdComponentFactory2 configProvider;
  public final Executor executor;
  public final PlayerFactory stateStore;
  public final ConnectionInfo serviceProvider;
  public final Transformer2 metricsRecorder;

  public TaskFactoryImpl(
      AdComponentFactory2 configProvider,
      Context context,
      Executor executor,
      PlayerFactory stateStore,
      ConnectionInfo serviceProvider,
      Transformer2 metricsRecorder) {
    this.context = context;
    this.configProvider = configProvider;
    this.executor = executor;
    this.stateStore = stateStore;
    this.serviceProvider = serviceProvider;
    this.metricsRecorder = metricsRecorder;
  }

  @Override
  public boolean test(KeyState configProvider, RequestSpec serviceProvider) {
    AdResponse adData = serviceProvider.adData;
    // A missing response or a response without HTML is rejected rather than rendered.
    return adData != null && adData.adHtml != null;
  }

  @Override
  public AdRef apply(
      KeyState key, RequestSpec response) {
    // Because the seed is already complete, the render function is handed straight to the
    // executor; it gets this factory, the key, the request and 0.
    return AdResolver.transform(
        AdResolver.completed(null),
        new AdRenderFunction(this, key, response, 0),
        executor);
  }
}
