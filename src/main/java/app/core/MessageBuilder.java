/*
 * Builder over BaseMessage whose starting message is chosen by the constructor. Three overloads
 * ignore their argument and use fixed default instances; a null literal argument resolves to the
 * more specific SettingsMessage overload.
 */
package app.core;

public final class MessageBuilder
        extends BaseMessage
        implements app.core.MessageFactory {

    public MessageBuilder() {
        super(ConfigDefaults.getDefaultInstance());
    }

    public MessageBuilder(int ignored) {
        super(ConfigMessage4.getDefaultInstance());
    }

    public MessageBuilder(Object ignored) {
        super(DefaultInstance.getDefaultInstance());
    }

    /** Builder of a SettingsMessage, seeded with its default instance. */
    public MessageBuilder(SettingsMessage defaultInstance) {
        super(defaultInstance);
    }
}
