/*
 * Message factory whose base is given the default StatusMessage instance on construction.
 */
package app.core;

/**
 * Builds {@link StatusMessage} messages.
 */
public final class EmptyStatusOptions extends BaseMessage implements MessageFactory {
    public EmptyStatusOptions(int unused) {
        super(StatusMessage.getDefaultInstance());
    }
}
