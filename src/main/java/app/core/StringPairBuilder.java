/*
 * Message builder for StringPairMessage that passes BaseMessage the message type's default
 * instance.
 */
package app.core;

/**
 * Builds {@link StringPairMessage} messages.
 */
public final class StringPairBuilder extends BaseMessage implements MessageFactory {
    /**
     * The int argument is not read.
     */
    public StringPairBuilder(int unused) {
        super(StringPairMessage.getDefaultInstance());
    }
}
