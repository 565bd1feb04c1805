package app.core;

/**
 * Declares only abstract accessors, and subclasses supply each component.
 */
public abstract class ServiceComponents extends BaseModel {

    public abstract AdInfo getConfigFactory();

    public abstract DelegateHolder2 getEventSink();

    public abstract ObservableSet getResourcePool();

    public abstract SessionHandler getSessionHandler();
}
