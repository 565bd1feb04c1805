/*
 * Handles the result of loading an interstitial ad. On success it stores the ad on the adapter,
 * gives the ad a FullScreenForwarder built from the same adapter and listener, and reports the
 * load to the remote listener. On failure it passes the error to the listener's interstitial
 * failure method. Both paths cast the listener to MediationListenerAdapter.
 */
package app.ads.adapter;

import core.MediationListenerAdapter;
import app.core.AdsLog;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import ads.common.LegacyListener;

import app.client.Preconditions;

import ads2.AdCallback;
import ads2.InterstitialAd;

import Callbacks.AdError;

public final class AdLoadCallback extends AdCallback
{
    public final AbstractAdViewAdapter adapter;
    public final LegacyListener listener;

    @Override
    public final void onAdLoaded(final Object obj)
    {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        adapter.mInterstitialAd = interstitialAd;
        // The ad is stored and its full-screen callback attached before the remote listener is
        // told of the load.
        interstitialAd.setFullScreenCallback(new FullScreenForwarder(adapter, listener));
        MediationListenerAdapter mediationListener = (MediationListenerAdapter) listener;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdLoaded.");
        try {
            mediationListener.remoteListener.onLoaded();
        }
        catch (RemoteException ex) {
            // A failed remote call is only logged; the stored ad and its callback stay in place.
            AdsLog.warnWithException("#007 Could not call remote method.", ex);
        }
    }

    public AdLoadCallback(AbstractAdViewAdapter ctx, LegacyListener listener)
    {
        super();
        adapter = ctx;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(AdError error)
    {
        ((MediationListenerAdapter) listener).notifyInterstitialFailedToLoad(error);
    }
}
