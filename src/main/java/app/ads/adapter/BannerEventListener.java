/*
 * Forwards banner ad events to a remote listener. Each event callback casts the stored listener to
 * MediationListenerAdapter, checks the main thread, logs the event name and then calls the
 * matching remote method. A RemoteException from the remote side is logged as a warning and not
 * rethrown, so none of these callbacks passes it on to the caller. Load failures take a shorter
 * path, handing the error straight to the listener's banner failure method.
 */
package app.ads.adapter;

import Callbacks.AdListener;
import Callbacks.AdError;

import listener.AdInteractionListener;
import ads.client.OverlayCallbacks;
import ads.common.LegacyInfo;

import core.MediationListenerAdapter;
import app.core.AdsLog;

import app.client.Preconditions;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class BannerEventListener extends AdListener implements AdInteractionListener, OverlayCallbacks
{
    /**
     * Every callback casts this to MediationListenerAdapter, so any other LegacyInfo
     * implementation makes each callback throw ClassCastException.
     */
    public final LegacyInfo listener;

    @Override
    public final void onAdClicked()
    {
        MediationListenerAdapter mediationListener = (MediationListenerAdapter) listener;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdClicked.");
        try {
            mediationListener.remoteListener.onAdClicked();
        }
        catch (RemoteException ex) {
            AdsLog.warnWithException("#007 Could not call remote method.", ex);
        }
    }

    @Override
    public final void onAdOpened()
    {
        MediationListenerAdapter mediationListener = (MediationListenerAdapter) listener;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdOpened.");
        try {
            mediationListener.remoteListener.onAdOpened();
        }
        catch (RemoteException ex) {
            AdsLog.warnWithException("#007 Could not call remote method.", ex);
        }
    }

    /**
     * Both strings go to sendCustomEvent unchanged and in the same order.
     */
    @Override
    public final void onAppEvent(final String s, final String s2)
    {
        MediationListenerAdapter mediationListener = (MediationListenerAdapter) listener;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAppEvent.");
        try {
            mediationListener.remoteListener.sendCustomEvent(s, s2);
        }
        catch (RemoteException ex) {
            AdsLog.warnWithException("#007 Could not call remote method.", ex);
        }
    }

    @Override
    public final void onAdClosed()
    {
        MediationListenerAdapter mediationListener = (MediationListenerAdapter) listener;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdClosed.");
        try {
            mediationListener.remoteListener.onAdClosed();
        }
        catch (RemoteException ex) {
            AdsLog.warnWithException("#007 Could not call remote method.", ex);
        }
    }

    /**
     * Reports through onLoaded, the same remote method AdLoadCallback calls when an interstitial
     * loads.
     */
    @Override
    public final void onAdLoaded()
    {
        MediationListenerAdapter mediationListener = (MediationListenerAdapter) listener;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdLoaded.");
        try {
            mediationListener.remoteListener.onLoaded();
        }
        catch (RemoteException ex) {
            AdsLog.warnWithException("#007 Could not call remote method.", ex);
        }
    }

    /**
     * Only the listener is kept as a field; the adapter argument is not stored.
     */
    public BannerEventListener(final AbstractAdViewAdapter ctx, final LegacyInfo listener)
    {
        super();
        this.listener = listener;
    }

    /**
     * Unlike the other callbacks, this one does no thread check, logging or RemoteException
     * handling of its own before delegating.
     */
    @Override
    public final void onAdFailedToLoad(final AdError error)
    {
        ((MediationListenerAdapter) listener).notifyBannerFailedToLoad(error);
    }
}
