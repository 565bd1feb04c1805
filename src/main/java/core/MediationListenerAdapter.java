package core;

import ads.client.ResponseInfoParcel;
import ads.common.LegacyInfo;
import ads.common.LegacyListener;
import app.client.Preconditions;
import app.core.AdsLog;
import app.core.IInterstitialCallback;

import android.os.RemoteException;

import Callbacks.AdError;

/**
 * Passes what a mediated banner or interstitial reports on to the SDK's remote adapter listener,
 * on the main thread.
 */
public final class MediationListenerAdapter implements LegacyListener, LegacyInfo {
    public final IInterstitialCallback remoteListener;

    public MediationListenerAdapter(IInterstitialCallback remoteListener) {
        this.remoteListener = remoteListener;
    }

    public final void notifyBannerFailedToLoad(AdError error) {
        notifyFailedToLoad(error);
    }

    public final void notifyInterstitialFailedToLoad(AdError error) {
        notifyFailedToLoad(error);
    }

    /** Logs the error and hands it to the remote listener as an error parcel. */
    private void notifyFailedToLoad(AdError error) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdFailedToLoad with error. ErrorCode: " + error.code + ". ErrorMessage: "
                + error.message + ". ErrorDomain: " + error.domain);
        try {
            this.remoteListener.onAdRequested(new ResponseInfoParcel(error.code, error.message, error.domain, null, null));
        } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
        }
    }
}
