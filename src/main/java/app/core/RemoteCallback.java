/*
 * A binder stub that receives a full-screen ad's content events from another process.
 * dispatchTransact turns each transaction code into one of the callback methods, and those methods
 * forward to the app-side callback field when it is set.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

import ads.client.ResponseInfoParcel;

/**
 * The receiving side of a full-screen ad's callback: tells the app's full-screen callback that the
 * ad was dismissed (1) or failed to show (3); showing (2), the impression (4) and clicks (5) need
 * nothing from it.
 */
public final class RemoteCallback extends BinderStub implements RemoteCallback6 {
    public fullscreen.PlayerHost callback;

    public RemoteCallback() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override
    public final void onStop() {
        // Events that arrive while no callback is set are dropped, not queued.
        if (callback != null) {
            callback.onAdDismissed();
        }
    }

    @Override
    public final void onEventData(ResponseInfoParcel error) {
        if (callback != null) {
            callback.onAdFailedToShow();
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 1:
                onStop();
                break;
            case 2:
                onPause();
                break;
            case 3:
                onEventData(ParcelUtils.readParcelable(data, ResponseInfoParcel.CREATOR));
                break;
            case 4:
                onStart();
                break;
            case 5:
                onResume();
                break;
            default:
                // An unknown code returns false and leaves the reply unwritten.
                return false;
        }
        // Every handled code, including those with empty handlers, gets a no-exception reply so
        // the caller's transaction completes normally.
        reply.writeNoException();
        return true;
    }
}
