package app.core;

/**
 * Model exposing a body and its metadata; subclasses supply both.
 */
public abstract class AbstractPipeline extends BaseModel {
    public abstract AdInfo getBody();
    public abstract Meta getMeta();
}
