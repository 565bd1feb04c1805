package app.core;

/**
 * Builder of ConfigMessage9, seeded with its default instance. The int argument is ignored.
 */
public final class ConfigMessage9Builder extends BaseMessage implements MessageFactory {
    public ConfigMessage9Builder(int ignored) {
        super(ConfigMessage9.getDefaultInstance());
    }
}
