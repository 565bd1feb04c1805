package app.core;

import android.os.RemoteException;

import ads.common.MediationCallbackHolder;

public final class CallbackForwarder implements MediationCallbackHolder {
    public final IEventListener service;
    public final IInterstitialCallback logger;

    public CallbackForwarder(IEventListener service, IInterstitialCallback callback) {
        this.service = service;
        this.logger = callback;
    }

    @Override
    public final void onAdReady(Callbacks.AdEvent event) {
        try {
            this.service.notifyEvent(event.toParcel());
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
        }
    }
}
