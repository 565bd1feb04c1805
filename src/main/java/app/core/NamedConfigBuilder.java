package app.core;

/**
 * Builder of NamedConfig2, seeded with its default instance. The int argument is ignored.
 */
public final class NamedConfigBuilder extends BaseMessage implements MessageFactory {
    public NamedConfigBuilder(int ignored) {
        super(NamedConfig2.getParserInstance());
    }
}
