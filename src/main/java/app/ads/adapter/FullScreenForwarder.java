/*
 * Relays the dismissal of a shown full-screen ad to the remote listener held by the mediation
 * adapter, on the main thread, logging rather than throwing when the cross-process call fails.
 */
package app.ads.adapter;

import ads.common.LegacyListener;
import app.client.Preconditions;
import app.core.AdsLog;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import core.MediationListenerAdapter;

/**
 * Tells the mediation listener when the adapter's interstitial, once shown, is dismissed.
 */
public final class FullScreenForwarder extends fullscreen.PlayerHost {
    public final AbstractAdViewAdapter adapter;
    public final LegacyListener listener;

    public FullScreenForwarder(AbstractAdViewAdapter adapter, LegacyListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdDismissed() {
        // The listener handed to the constructor must be a MediationListenerAdapter; any other
        // type throws ClassCastException here.
        MediationListenerAdapter mediationListener = (MediationListenerAdapter) this.listener;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdClosed.");
        // A RemoteException is logged and swallowed, so the dismissal itself still completes on
        // this side.
        try {
            mediationListener.remoteListener.onAdClosed();
        } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
        }
    }
}
