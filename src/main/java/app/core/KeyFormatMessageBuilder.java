/*
 * Builder seeded with the default KeyFormatMessage instance; the constructor ignores its int
 * argument.
 */
package app.core;

/**
 * Builds {@link KeyFormatMessage} messages.
 */
public final class KeyFormatMessageBuilder extends BaseMessage implements MessageFactory {
    public KeyFormatMessageBuilder(int unused) {
        super(KeyFormatMessage.getDefaultInstance());
    }
}
