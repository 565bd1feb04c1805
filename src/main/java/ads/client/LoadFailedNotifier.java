/*
 * Runnable that reports a failed load with code 1 to the interstitial's ad listener. The listener
 * is read when the task runs, not when it is constructed.
 */
package ads.client;

import app.core.AdsLog;

import android.os.RemoteException;

public final class LoadFailedNotifier implements Runnable {
    public final LiteInterstitial listener;

    public LoadFailedNotifier(LiteInterstitial interstitial) {
        this.listener = interstitial;
    }

    @Override
    public final void run() {
        LiteInterstitial interstitial = this.listener;
        AdEventListener adListener = interstitial.adListener;
        // With no listener nothing is reported. A RemoteException is logged and swallowed.
        if (adListener != null) {
            try {
                adListener.onAdFailedToLoad(1);
            } catch (RemoteException e2) {
                AdsLog.warnWithThrowable("Could not notify onAdFailedToLoad event.", e2);
            }
        }
    }
}
