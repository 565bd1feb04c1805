/*
 * Builder for FlagsMessage messages, starting from that message type's shared default instance.
 */
package app.core;

/**
 * Builds {@link FlagsMessage} messages.
 */
public final class FlagsBuilder extends BaseMessage implements MessageFactory {
    public FlagsBuilder(int unused) {
        super(FlagsMessage.getDefaultInstance());
    }
}
