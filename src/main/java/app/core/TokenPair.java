package app.core;

/**
 * The network state tracker together with the ad preferences it reads the token from.
 */
public final class TokenPair implements AdasManager {
    public final NetworkStateTracker tracker;
    public final app.ads.AdSharedPreferenceManager preferences;

    public TokenPair(NetworkStateTracker tracker, app.ads.AdSharedPreferenceManager preferences) {
        this.tracker = tracker;
        this.preferences = preferences;
    }
}
