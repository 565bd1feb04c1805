/*
 * Reports a finished precache as an event: run() puts the event name, the source and cached URLs
 * and the total byte count into a map, then hands the map to EventSink.dispatch for the owner.
 */
package app.core;

import java.util.HashMap;

public final class PrecacheEventTask implements Runnable {
    public final EventSink owner;
    public final String sourceUrl;
    public final String cachedUrl;
    public final int totalBytes;

    public PrecacheEventTask(EventSink owner, String sourceUrl, String cachedUrl, int totalBytes) {
        this.owner = owner;
        this.sourceUrl = sourceUrl;
        this.cachedUrl = cachedUrl;
        this.totalBytes = totalBytes;
    }

    @Override
    public final void run() {
        HashMap properties = new HashMap<>();
        properties.put("event", "precacheComplete");
        properties.put("src", this.sourceUrl);
        properties.put("cachedSrc", this.cachedUrl);
        // The byte count is stored as a decimal string, so each of the four map values is a
        // String.
        properties.put("totalBytes", Integer.toString(this.totalBytes));
        EventSink.dispatch(this.owner, properties);
    }
}
