/*
 * Hands HeaderMessage's default instance to the base builder class.
 */
package app.core;

/**
 * Builds {@link HeaderMessage} messages.
 */
public final class HeaderMessageBuilder extends BaseMessage implements MessageFactory {
    /**
     * The int argument is never read.
     */
    public HeaderMessageBuilder(int unused) {
        super(HeaderMessage.getDefaultInstance());
    }
}
