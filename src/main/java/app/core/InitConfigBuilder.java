/*
 * Builds InitConfigMessage messages, starting from the message's default instance.
 */
package app.core;

/**
 * Builds {@link InitConfigMessage} messages.
 */
public final class InitConfigBuilder extends BaseMessage implements MessageFactory {
    /**
     * The int argument is never read.
     */
    public InitConfigBuilder(int unused) {
        super(InitConfigMessage.getDefaultInstance());
    }
}
