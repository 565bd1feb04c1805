package app.core;

/**
 * Builder for {@link SettingsPayload}.
 */
public final class DefaultBlobMessage extends MessageBuilder2
        implements MessageFactory {
    public DefaultBlobMessage() {
        super(SettingsPayload.getDefaultInstance());
    }
}
