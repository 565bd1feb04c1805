/*
 * Builds a renderer component graph when the screen is created and returns the presenter's result.
 * onCreate records the lifecycle and saved state on the shared state builder. It passes that
 * builder and the injected collaborators into a fresh builder from playbackHost, builds it, and
 * presents the presenter's own request. The constructor only stores its arguments.
 */
package app.core;

import android.os.Bundle;
import android.view.ViewGroup;

public final class PlayerScreen extends BaseScreen {
  public final AppComponent2 playbackHost;
  public final ComponentBuilder2 state;
  public final JsEngineErrorHandler router;
  public final SignalConfig session;
  public final EventBus eventBus;
  public final Renderer renderer;
  public final ViewGroup container;
  public final ResourceCache theme;

  @Override
  public final TaggedFuture onCreate(ConnectionInfo lifecycle, Bundle savedState) {
    RendererComponentsBuilder builder = playbackHost.createEventBus();
    ComponentBuilder2 stateBuilder = this.state;
    // state is a field reused across calls, so each onCreate overwrites listener and holder before
    // they are wrapped below.
    stateBuilder.listener = lifecycle;
    stateBuilder.holder = savedState;
    builder.requestParams = new AdRequestParams2(stateBuilder);
    builder.signalConfig = session;
    builder.errorHandler = router;
    builder.eventBus = eventBus;
    // renderer and theme travel together as one pair, and container goes in its own holder.
    builder.cacheEntry = new CacheEntryPair(renderer, theme);
    builder.containerHolder = new ObjectHolder(container);
    Presenter presenter = builder.build().getPresenter();
    // The presenter is handed the request it exposes itself.
    return presenter.present(presenter.getRequest());
  }

  public PlayerScreen(
      AppComponent2 playbackHost,
      ComponentBuilder2 state,
      JsEngineErrorHandler router,
      SignalConfig session,
      EventBus eventBus,
      Renderer renderer,
      ViewGroup container,
      ResourceCache theme) {
    this.playbackHost = playbackHost;
    this.state = state;
    this.router = router;
    this.session = session;
    this.eventBus = eventBus;
    this.renderer = renderer;
    this.container = container;
    this.theme = theme;
  }
}
