package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ImageHandle;

/**
 * The callbacks a mediated rewarded video adapter reports through; each takes the adapter's
 * wrapped handle where the wire format carries one.
 */
public interface MediationRewardedVideoAdListener extends IInterface {
    /** No listener-side name matches this one for sure: does nothing unless overridden. */
    default void onAdLoaded(ImageHandle adapter) throws RemoteException {
    }

    /** No listener-side name matches this one for sure: does nothing unless overridden. */
    default void onAdOpened() throws RemoteException {
    }

    /** The ad started: reported as onFlushed. */
    default void onAdStarted(ImageHandle adapter) throws RemoteException {
        onFlushed(adapter);
    }

    /** The ad closed: reported as onEnded. */
    default void onAdClosed(ImageHandle adapter) throws RemoteException {
        onEnded(adapter);
    }

    /** No listener-side name matches this one for sure: does nothing unless overridden. */
    default void onAdRewarded(ImageHandle adapter) throws RemoteException {
    }

    /** The user left the app (a custom tab opens): reported as onStreamStarted. */
    default void onAdLeftApplication(ImageHandle adapter) throws RemoteException {
        onStreamStarted(adapter);
    }

    /** No listener-side name matches this one for sure: does nothing unless overridden. */
    default void onAdFailedToLoad(ImageHandle adapter, ads.client.ResponseInfoParcel error) throws RemoteException {
    }

    /** No listener-side name matches this one for sure: does nothing unless overridden. */
    default void onAdCompleted(ImageHandle adapter) throws RemoteException {
    }

    /** The ad failed with a code: reported as onDiscontinuity. */
    default void onAdFailed(ImageHandle adapter, int errorCode) throws RemoteException {
        onDiscontinuity(adapter, errorCode);
    }

    /** No listener-side name matches this one for sure: does nothing unless overridden. */
    default void onVideoStarted() throws RemoteException {
    }

    /** No listener-side name matches this one for sure: does nothing unless overridden. */
    default void onVideoCompleted(ImageHandle adapter) throws RemoteException {
    }

    // Listener-side names; each does nothing unless an implementation overrides it.

    default void onSourceReleased(ImageHandle adapter) {
    }

    default void onTrackChanged(ImageHandle adapter, RewardItemStub reward) {
    }

    default void onEnded(ImageHandle adapter) {
    }

    default void onStreamStarted(ImageHandle adapter) {
    }

    default void onFlushed(ImageHandle adapter) {
    }

    default void onStopped() {
    }

    default void onEmpty(ImageHandle adapter) {
    }

    default void onReset() {
    }

    default void onDiscontinuity(ImageHandle adapter, int code) {
    }

    default void onRecovered(ImageHandle adapter) {
    }

    default void onIdle(ImageHandle adapter) {
    }
}
