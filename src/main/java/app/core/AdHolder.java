package app.core;

/**
 * The interstitial ad an event forwarder reports for. Its creation time is the object id that
 * every event of this ad carries.
 */
public final class AdHolder {
    public final long creationTime;

    public AdHolder(long creationTime) {
        this.creationTime = creationTime;
    }
}
