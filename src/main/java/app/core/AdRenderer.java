package app.core;

public abstract class AdRenderer implements RenderSource {
  /**
   * Each subclass supplies its own rendering from the request, the factory and the callback.
   */
  public abstract GrammarRules render(AdEventListener3 data, SubscriptionFactory parameter, RenderCallback i);

  /** The sampling policy of the renderer's signal config. */
  public abstract ParentAttachable getSelfComponent();

  /** The request the renderer was built for. */
  public abstract ConnectionInfo getApplicationContext();

  /** The presenter that runs the renderer's loads. */
  public abstract Presenter getPageRouter();

  /** The request handler of the renderer's session. */
  public abstract RequestHandler getRequestHandler();

  /** The listener set the renderer's signals are gathered into. */
  public abstract ListenerSet2 getTransientBundle();
}
