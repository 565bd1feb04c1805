package app.core;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import ads.client.AdEventListener;
import ads.client.ResponseInfoParcel;

/**
 * The load events of one ad loader's store: keeps the tracker it was made with and the
 * publisher's ad listener, set once the loader is built.
 */
public final class NetworkWrapper implements ResponseDispatcher {
    public final Tracker tracker;
    public final AtomicReference eventListener = new AtomicReference();

    public NetworkWrapper(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onResponse(ResponseInfoParcel response) {
        // A failed response is told to the publisher's listener, when one is set, with its code.
        AdEventListener listener = (AdEventListener) eventListener.get();
        if (listener == null) {
            return;
        }
        try {
            listener.onAdFailedToLoad(response.code);
        } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
        }
    }
}
