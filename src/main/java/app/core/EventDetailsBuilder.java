/*
 * Starts each builder from the EventDetails default instance, handed to BaseMessage.
 */
package app.core;

/**
 * Builds {@link EventDetails} messages.
 */
public final class EventDetailsBuilder extends BaseMessage implements MessageFactory {
    /**
     * The int argument is never read.
     */
    public EventDetailsBuilder(int unused) {
        super(EventDetails.getDefaultInstance());
    }
}
