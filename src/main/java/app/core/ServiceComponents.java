package app.core;

/**
 * Declares only abstract accessors, and subclasses supply each component.
 */
public abstract class ServiceComponents extends BaseModel {

    public abstract AdInfo getConfigFactory();

    public abstract DelegateHolder2 getEventSink();

    public abstract ObservableSet getResourcePool();

    public abstract SessionHandler getSessionHandler();

    /** The ad's event parameters, built by the graph's loader coordinator (same as getConfigFactory). */
    public abstract AdInfo loaderCoordinator();

    /** The web view listeners' shared holder, built by the request pipeline (same as getEventSink). */
    public abstract DelegateHolder2 requestPipeline();

    /** The graph's device info loader, built from its device signal set. */
    public abstract StaticSet deviceInfoLoader();

    /** The graph's request parameter loader, built from its parameter signal set. */
    public abstract SetListenerSet requestParamsLoader();

    /** The graph's screen info loader, built from its screen signal set. */
    public abstract ScreenInfoLoader screenInfoLoader();
}
