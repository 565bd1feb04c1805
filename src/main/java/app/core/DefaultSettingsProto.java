package app.core;

public final class DefaultSettingsProto extends MessageBuilder2 implements MessageFactory {
    public DefaultSettingsProto() {
        super(ValueProtoMessage.getDefaultInstance());
    }
}
