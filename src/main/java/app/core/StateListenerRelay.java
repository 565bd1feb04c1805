/*
 * Fans one response out to a local dispatcher and an optional remote service. The local listener
 * always hears about the response first. Then, if the remote service is present, it gets an
 * onAdClicked call with the response followed by an onError call with the response code.
 */
package app.core;

import android.os.RemoteException;

import ads.client.ResponseInfoParcel;

public final class StateListenerRelay implements ResponseDispatcher
{
    public final ResponseDispatcher listener;
    public final RemoteNativeAdService remote;

    public StateListenerRelay(ResponseDispatcher listener, RemoteNativeAdService remote)
    {
        this.listener = listener;
        this.remote = remote;
    }

    @Override
    public final void onResponse(ResponseInfoParcel response)
    {
        ResponseDispatcher listener = this.listener;
        RemoteNativeAdService remote = this.remote;
        // An exception from the local listener propagates and skips both remote calls.
        listener.onResponse(response);
        if (remote != null)
        {
            // Each remote call has its own try, so a RemoteException from onAdClicked is logged
            // and onError still runs.
            try
            {
                remote.onAdClicked(response);
            } catch (RemoteException e) {
                AdsLog.warnWithException("#007 Could not call remote method.", e);
            }
        }
        if (remote != null)
        {
            try
            {
                remote.onError(response.code);
            } catch (RemoteException e) {
                AdsLog.warnWithException("#007 Could not call remote method.", e);
            }
        }
    }
}
