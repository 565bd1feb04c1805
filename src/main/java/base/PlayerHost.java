package base;

import Callbacks.AdError;

/**
 * Hears how a full-screen ad's load ended: the loaded ad, or why it failed.
 */
public abstract class PlayerHost {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdError error) {
    }
}
