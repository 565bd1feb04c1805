/*
 * Forwards an AdError to a remote event listener by copying its code, message and domain into a
 * ResponseInfoParcel and sending it through notifyEvent.
 */
package app.core;

import android.os.RemoteException;

import Callbacks.AdError;
import ads.client.ResponseInfoParcel;
import ads.common.MediationCallbackHolder;

public final class CallbackForwarder implements MediationCallbackHolder<AdError, Object> {
    public final IEventListener service;
    public final IInterstitialCallback logger;

    public CallbackForwarder(IEventListener service, IInterstitialCallback callback) {
        this.service = service;
        this.logger = callback;
    }

    @Override
    public final void onAdReady(AdError event) {
        try {
            this.service.notifyEvent(new ResponseInfoParcel(event.code, event.message, event.domain, null, null));
        } catch (RemoteException e) {
            // A failed cross-process call is logged with an empty message and not rethrown, so the
            // caller of onAdReady never sees it.
            AdsLog.errorWithThrowable("", e);
        }
    }
}
