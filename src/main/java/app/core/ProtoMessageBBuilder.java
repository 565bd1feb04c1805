package app.core;

/**
 * Builder of ProtoMessageB, seeded with its default instance.
 */
public final class ProtoMessageBBuilder extends BaseMessage implements MessageFactory {
    public ProtoMessageBBuilder() {
        super(ProtoMessageB.getDefaultInstance());
    }
}
