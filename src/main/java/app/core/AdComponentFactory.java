package app.core;

import android.content.Context;

/**
 * Builds a fresh AdComponents on every get(), including a new RtbRewardedAdLoader each time.
 */
public final class AdComponentFactory implements TypedSupplier {

  public final ValueProvider2 wqProvider;
  public final ValueProvider2 _supplier;
  public final ValueProvider2 contextProvider;
  public final ValueProvider2 configProvider;

  @Override
  public final Object get() {
    ScheduledAdRequestTask task = (ScheduledAdRequestTask) wqProvider.get();
    AdSession session = (AdSession) _supplier.get();
    // The context and config providers are cast to the concrete types given to the constructor.
    // FetchContext's own suppliers are then read directly, without calling its get().
    FetchContext contextHolder = (FetchContext) contextProvider;
    Context context = (Context) contextHolder._supplier.get();
    RewardedAdConfig config = (RewardedAdConfig) contextHolder._config.get();
    RtbRewardedAdLoader loader = new RtbRewardedAdLoader(context, config);
    ActionResolver actionResolver = ((ActionResolverProvider) configProvider).get();
    return new AdComponents(task, session, actionResolver, loader);
  }

  public AdComponentFactory(
      ValueProvider2 taskProvider,
      ValueProvider2 sessionProvider,
      FetchContext fetchContext,
      ActionResolverProvider actionResolverProvider) {
    this.wqProvider = taskProvider;
    this._supplier = sessionProvider;
    this.contextProvider = fetchContext;
    this.configProvider = actionResolverProvider;
  }
}
