package app.core;

import ads.client.RemoteSessionInfo;

/**
 * The state of an ad loader (IAdLoader): the loader its loads go through, the ad unit they load
 * for, and what the last loaded ad tells of its load (null until an ad loaded). Read and written
 * while holding this object.
 */
public final class RemoteSessionManager {
    public final RemoteAdService sessionLoader;
    public final String adUnitId;
    public RemoteSessionInfo sessionInfo;

    public RemoteSessionManager(RemoteAdService sessionLoader, String adUnitId) {
        this.sessionLoader = sessionLoader;
        this.adUnitId = adUnitId;
    }
}
