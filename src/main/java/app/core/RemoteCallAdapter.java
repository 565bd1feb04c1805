/*
 * Sends ad calls through a RemoteInterface and turns a RemoteException into a logged warning
 * instead of an error. getAdapter wraps whatever native content the remote returns, and showAd
 * passes the activity and a shared callback helper to the remote.
 */
package app.core;

import Callbacks.AdAdapter;

import app.wrapper.ImageConverter;

import android.app.Activity;
import android.os.RemoteException;

import app.ads2.AdLoader;
import ads.client.NativeAdContent;
import app.wrapper.ImageHandle;

/**
 * Adapter for remote calls.
 */
public final class RemoteCallAdapter extends AdLoader {

    public final RemoteInterface remote;

    public RemoteCallAdapter(RemoteInterface remote) {
        this.remote = remote;
    }

    @Override
    public final AdAdapter getAdapter() {
        NativeAdContent nativeAdContent;
        try {
            // On a RemoteException the adapter is still built, around null content, so callers
            // always get an AdAdapter.
            nativeAdContent = remote.getNativeAdContent();
        } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
            nativeAdContent = null;
        }
        return new AdAdapter(nativeAdContent);
    }

    /**
     * One helper per adapter, created at construction; showAd always passes this same object to
     * the remote.
     */
    public final RemoteCallback callbackHelper = new RemoteCallback();

    @Override
    public final void setFullScreenCallback(fullscreen.PlayerHost callback) {
        super.setFullScreenCallback(callback);
        // Stored in the helper so the remote show call can reach it; call this before showAd, or
        // the helper's callback is not yet set.
        callbackHelper.callback = callback;
    }

    @Override
    public final void showAd(Activity context) {
        try {
            remote.show(new ImageConverter<>(context), callbackHelper);
        } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
        }
    }
}
