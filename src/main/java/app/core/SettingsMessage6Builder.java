/*
 * Builds SettingsMessage6 messages, starting each builder from that message type's shared default
 * instance.
 */
package app.core;

/**
 * Builds {@link SettingsMessage6} messages.
 */
public final class SettingsMessage6Builder extends BaseMessage implements MessageFactory {
    public SettingsMessage6Builder(int unused) {
        super(SettingsMessage6.getDefaultInstance());
    }
}
