package results;

import ads.client.EventInfo;

/**
 * The result handed to the app when its signal request succeeded; it wraps the query info.
 */
public final class EventResult {
    public final EventInfo info;

    public EventResult(EventInfo info) {
        this.info = info;
    }
}
