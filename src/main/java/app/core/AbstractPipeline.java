package app.core;

/**
 * Model exposing a body and its metadata; subclasses supply both.
 */
public abstract class AbstractPipeline extends BaseModel {
    public abstract AdInfo getBody();
    public abstract Meta getMeta();

    /** The listener set of the ad's switch signals. */
    public abstract StaticSet getSwitchValue();

    /** The ad's tag listeners. */
    public abstract TagSet getTags();

    /** The ad's private listener set. */
    public abstract ObserverSetBase getPrivateSet();
}
