package app.core;

public final class DefaultRegistry extends MessageBuilder2 implements MessageFactory {
    public DefaultRegistry() {
        super(SchemaRegistry.getDefaultInstance());
    }
}
