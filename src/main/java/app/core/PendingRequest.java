package app.core;

/**
 * The state an active view update reports: the last view event, whether the view is shown, whether
 * the ad is paused, the unit token, and when the state was taken.
 */
public final class PendingRequest {
    /** The last view event; null before the first. */
    public EventPayload error;
    /** Whether the view is on screen and active. */
    public boolean loaded;
    /** Whether the ad is paused or hidden. */
    public boolean failed;
    /** The unit's token; emptied when the ad is destroyed. */
    public String token;
    /** When this state was taken, in milliseconds. */
    public long timestampMillis;
}
