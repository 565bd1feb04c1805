/*
 * Builds a new PlayerScreen on each get(). It uses the app component, a ComponentBuilder2 filled
 * from the config source, and values read straight from the other providers' fields.
 */
package app.core;

import android.view.ViewGroup;

/**
 * Builds a {@link PlayerScreen} from its providers.
 */
public final class ComponentProvider implements FactorySource {

  public final ValueProvider2 contextProvider;
  public final ValueProvider2 configProvider;
  public final ValueProvider2 analyticsProvider;
  public final ValueProvider2 eventProvider;
  public final ValueProvider2 lifecycleProvider;
  public final ValueProvider2 viewProvider;
  public final ValueProvider2 viewGroupProvider;
  public final ValueProvider2 zoneProvider;

  public ComponentProvider(
      AppComponentProvider contextProvider,
      ConfigFactory configProvider,
      ValueSupplier3 analyticsProvider,
      FieldSupplier2 eventProvider,
      LifecycleProvider lifecycleProvider,
      ValueProvider2 viewProvider,
      ValueProvider2 viewGroupProvider,
      ValueProvider2 zoneProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventProvider = eventProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.viewProvider = viewProvider;
    this.viewGroupProvider = viewGroupProvider;
    this.zoneProvider = zoneProvider;
  }

  @Override
  public PlayerScreen get() {
    AppComponent2 appComponent = (AppComponent2) contextProvider.get();
    // Reads the config factory's source field directly. Its context, request and extras are copied
    // into a fresh builder on every call.
    AdRequestParams2 request = ((ConfigFactory) configProvider).source;
    ComponentBuilder2 core = new ComponentBuilder2();
    core.context = request.context;
    core.listener = request.request;
    core.holder = request.extras;
    JsEngineErrorHandler jsEngineErrorHandler = ((ValueSupplier3) analyticsProvider).value;
    SignalConfig rewardInfoSource = ((FieldSupplier2) eventProvider).value;
    EventBus eventBus = ((LifecycleProvider) lifecycleProvider).eventBus;
    // The view and view-group providers are typed only as ValueProvider2, but they must be a
    // ViewHolder and a ViewGroupProvider, and their holder targets a Renderer and a ViewGroup, or
    // these casts throw.
    Renderer forGestureCallbacks = (Renderer) ((ViewHolder) viewProvider).holder.target;
    ViewGroup viewGroup = (ViewGroup) ((ViewGroupProvider) viewGroupProvider).holder.target;
    // Only the context and zone providers are called through get(); the other six are read from
    // fields.
    ResourceCache rewardedChargeGrantedController = (ResourceCache) zoneProvider.get();
    return new PlayerScreen(appComponent,
        core, jsEngineErrorHandler, rewardInfoSource, eventBus, forGestureCallbacks, viewGroup,
        rewardedChargeGrantedController);
  }
}
