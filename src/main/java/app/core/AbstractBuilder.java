package app.core;

/**
 * Base of the message builders: a builder of MessageType that can be copied with clone().
 */
public abstract class AbstractBuilder<MessageType, BuilderType extends AbstractBuilder<MessageType, BuilderType>>
        implements Cloneable {
}
