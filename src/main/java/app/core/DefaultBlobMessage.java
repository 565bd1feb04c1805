/*
 * Builder that starts from the default SettingsPayload instance passed to BaseMessage.
 */
package app.core;

/**
 * Builder for {@link SettingsPayload}.
 */
public final class DefaultBlobMessage extends BaseMessage
        implements MessageFactory {
    public DefaultBlobMessage() {
        super(SettingsPayload.getDefaultInstance());
    }
}
