package app.core;

/** The ad listener a web view hands out through getLifecycle. */
public interface AdLifecycle {
    /** A response with its code, passed on to the reward callback and the overlay callbacks. */
    void onEvent2(ads.client.ResponseInfoParcel response);

    /** Passed on to the reward callback (onAdClosed) and the overlay callbacks (onDisconnect). */
    void onReward();
}
