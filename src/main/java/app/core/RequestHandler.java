package app.core;

public abstract class RequestHandler implements RequestListener{

  public abstract ProviderGraph handle(AdEventListener3 adEventListener3, AdViewHolder adViewHolder);

  /** The sampling policy of the component's signal config. */
  public abstract ParentAttachable getStorage();

  /** The request the component was built for. */
  public abstract ConnectionInfo getContext();

  /** The presenter that runs the component's loads. */
  public abstract Presenter getCache();

  /** The service the component's session hands out. */
  public abstract ServiceInterface2 getConfig();

  /** The callback the component's signals are gathered into. */
  public abstract ResultCallback3 getRenderQueue();

  /** A request component is not told of single requests; such events are ignored. */
  @Override
  public void onRequest(int index, Object payload) {
  }
}
