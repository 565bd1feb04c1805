/*
 * Builds a new AdComponents on every get call. The task and session come from their providers, and
 * a new RtbRewardedAdLoader is made from the Context and Cache held by the RendererFactory2. The
 * ActionResolver comes from the ActionResolverFactory. The constructor keeps the two concrete
 * factories in ValueProvider2 fields, and get casts them back.
 */
package app.core;

import android.content.Context;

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
    // RendererFactory2's own suppliers are then read directly, without calling its get().
    RendererFactory2 contextHolder = (RendererFactory2) contextProvider;
    Context context = (Context) contextHolder.contextSupplier.get();
    Cache config = (Cache) contextHolder.configSupplier.get();
    RtbRewardedAdLoader loader = new RtbRewardedAdLoader(context, config);
    // configProvider holds the ActionResolverFactory rather than a config source, and that
    // factory's own get supplies the resolver.
    ActionResolver actionResolver = ((ActionResolverFactory) configProvider).get();
    return new AdComponents(task, session, actionResolver, loader);
  }

  public AdComponentFactory(
      ValueProvider2 taskProvider,
      ValueProvider2 sessionProvider,
      RendererFactory2 fetchContext,
      ActionResolverFactory actionResolverProvider) {
    this.wqProvider = taskProvider;
    this._supplier = sessionProvider;
    this.contextProvider = fetchContext;
    this.configProvider = actionResolverProvider;
  }
}
