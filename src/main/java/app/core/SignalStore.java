package app.core;

import ads.client.AdRequest;

/**
 * Keeps the ad request the last signal bundle was built for.
 */
public final class SignalStore {
    public AdRequest lastRequest;

    /** Keeps request as the last one; the one kept before is replaced. */
    public final synchronized void save(AdRequest request) {
        this.lastRequest = request;
    }
}
