/*
 * Pairs a native ad's video controller with the ad it belongs to and forwards each
 * MediationAdapter call, with its arguments and result unchanged, to that controller, so any
 * RemoteException it throws reaches the caller as is.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import ads.client.AdEventCallback;
import ads.client.MediationAdapter;

/**
 * The video controller of a unified native ad, with the ad it belongs to; every call goes to the
 * ad's own controller.
 */
public final class UnifiedAdWrapper implements MediationAdapter {
    /**
     * The controller every call goes to; the constructor does not check it for null, so a null one
     * fails on the first forwarded call.
     */
    public final MediationAdapter videoController;
    /**
     * The unified ad the controller belongs to, held alongside it.
     */
    public final AdSignalsInterface unifiedAd;

    public UnifiedAdWrapper(MediationAdapter videoController, AdSignalsInterface unifiedAd) {
        this.videoController = videoController;
        this.unifiedAd = unifiedAd;
    }

    @Override
    public final IBinder asBinder() {
        // Hands out the wrapped controller's binder, so binder calls made through this wrapper
        // reach the same object as calls made on the controller.
        return this.videoController.asBinder();
    }

    @Override
    public final void play() throws RemoteException {
        this.videoController.play();
    }

    @Override
    public final void pause() throws RemoteException {
        this.videoController.pause();
    }

    @Override
    public final void mute(boolean muted) throws RemoteException {
        this.videoController.mute(muted);
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        return this.videoController.isMuted();
    }

    @Override
    public final int getPlaybackState() throws RemoteException {
        return this.videoController.getPlaybackState();
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        return this.videoController.getAspectRatio();
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        return this.videoController.getCurrentTime();
    }

    @Override
    public final void setVideoLifecycleCallbacks(AdEventCallback callbacks) throws RemoteException {
        // Callbacks set here are kept by the wrapped controller, the same one
        // getVideoLifecycleCallbacks asks.
        this.videoController.setVideoLifecycleCallbacks(callbacks);
    }

    @Override
    public final float getDuration() throws RemoteException {
        return this.videoController.getDuration();
    }

    /**
     * The custom-controls and click-to-expand answers come from the wrapped controller, not from
     * the unified ad.
     */
    @Override
    public final boolean isCustomControlsEnabled() throws RemoteException {
        return this.videoController.isCustomControlsEnabled();
    }

    @Override
    public final AdEventCallback getVideoLifecycleCallbacks() throws RemoteException {
        return this.videoController.getVideoLifecycleCallbacks();
    }

    @Override
    public final boolean isClickToExpandEnabled() throws RemoteException {
        return this.videoController.isClickToExpandEnabled();
    }

    @Override
    public final void stop() throws RemoteException {
        this.videoController.stop();
    }
}
