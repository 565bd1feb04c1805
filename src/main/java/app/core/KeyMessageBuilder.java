/*
 * Builder seeded with the default KeyMessage instance; the constructor ignores its int argument.
 */
package app.core;

/**
 * Builds {@link KeyMessage} messages.
 */
public final class KeyMessageBuilder extends BaseMessage implements MessageFactory {
    public KeyMessageBuilder(int unused) {
        super(KeyMessage.getDefaultInstance());
    }
}
