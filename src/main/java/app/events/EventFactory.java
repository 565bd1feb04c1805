package app.events;

import app.core.AdEvent;
import app.core.AfmaEventDispatcher;

/**
 * Makes the events the ad forwarders send to the publisher web view.
 */
public final class EventFactory {
    private EventFactory() {
    }

    /**
     * A new event of the category (the ad kind) for the dispatcher to send; the caller fills in
     * the object id, the name and, for failures, the error code.
     */
    public static AdEvent createEvent(AfmaEventDispatcher dispatcher, String category) {
        return new AdEvent(category);
    }
}
