/*
 * Holds one bandwidth sample fixed at construction: the event time, the load duration, the bytes
 * loaded and the bitrate estimate. accept passes all four values unchanged to each listener.
 */
package app.core;

/** Hands a bandwidth sample (event 1006) to each analytics listener. */
public final class EventAction implements Callback {
    public final StateSnapshot eventTime;
    public final int totalLoadTimeMs;
    public final long totalBytesLoaded;
    public final long bitrateEstimate;

    public EventAction(StateSnapshot eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        this.eventTime = eventTime;
        this.totalLoadTimeMs = totalLoadTimeMs;
        this.totalBytesLoaded = totalBytesLoaded;
        this.bitrateEstimate = bitrateEstimate;
    }

    /**
     * The listener set calls this once per listener. A listener that is not an AccountResponse
     * makes the cast throw ClassCastException.
     */
    @Override
    public final void accept(Object listener) {
        ((AccountResponse) listener).onBandwidthEstimate(this.eventTime, this.totalLoadTimeMs,
                this.totalBytesLoaded, this.bitrateEstimate);
    }
}
