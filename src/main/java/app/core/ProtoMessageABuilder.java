package app.core;

/**
 * Builder of ProtoMessageA, seeded with its default instance.
 */
public final class ProtoMessageABuilder extends BaseMessage implements MessageFactory {
    public ProtoMessageABuilder() {
        super(ProtoMessageA.getDefaultInstance());
    }
}
