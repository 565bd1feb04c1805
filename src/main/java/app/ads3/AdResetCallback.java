/*
 * Handles the interstitial's full-screen events: after a dismissal it clears the manager's
 * interstitial and loads a new one, and after a failed show it only clears it.
 */
package app.ads3;

import fullscreen.PlayerHost;

public final class AdResetCallback extends PlayerHost {
    public final AdManager.InterstitialLoadCallback owner;

    @Override
    public final void onAdDismissed() {
        AdManager manager = owner.manager;
        manager.interstitial = null;
        manager.loadInterstitial();
    }

    @Override
    public final void onAdFailedToShow() {
        owner.manager.interstitial = null;
    }

    public AdResetCallback(AdManager.InterstitialLoadCallback n) {
        super();
        owner = n;
    }
}
