package app.core;

import android.os.Bundle;

import ads.client.OverlayCallbacks;
import ads.overlay.Event;
import ads.overlay.OverlayCloseCallback;

/**
 * Fans each callback out to at most one delegate per interface. While a delegate is unset, its
 * calls do nothing.
 */
public final class CompositeListener implements OverlayCallbacks, BundleCallback, Event, PayloadListener, OverlayCloseCallback {

    public OverlayCallbacks overlayCallbacks;
    public BundleCallback bundleCallback;
    public Event eventListener;
    public PayloadListener payloadListener;
    public OverlayCloseCallback closeCallback;

    /**
     * Every method locks on this, so delegate calls run under that lock, one at a time.
     */
    @Override
    public final synchronized void onAdClosed() {
        if (this.eventListener != null) {
            this.eventListener.onAdClosed();
        }
    }

    @Override
    public final synchronized void onOverlayAction() {
        if (this.overlayCallbacks != null) {
            this.overlayCallbacks.onOverlayAction();
        }
    }

    @Override
    public final synchronized void onAdClicked() {
        if (this.eventListener != null) {
            this.eventListener.onAdClicked();
        }
    }

    @Override
    public final synchronized void onAdLoaded() {
        if (this.eventListener != null) {
            this.eventListener.onAdLoaded();
        }
    }

    @Override
    public final synchronized void onAdFailedToLoad(int i) {
        if (this.eventListener != null) {
            this.eventListener.onAdFailedToLoad(i);
        }
    }

    @Override
    public final synchronized void onBundleReceived(Bundle bundle, String str) {
        if (this.bundleCallback != null) {
            this.bundleCallback.onBundleReceived(bundle, str);
        }
    }

    @Override
    public final synchronized void onOverlayClose() {
        // Unlike the others, this expects an OverlayCloseAdapter and calls its delegate; any other
        // type throws ClassCastException.
        if (this.closeCallback != null) {
            ((OverlayCloseAdapter) this.closeCallback).delegate.onClose();
        }
    }

    @Override
    public final synchronized void onPayload(String str, String str2) {
        if (this.payloadListener != null) {
            this.payloadListener.onPayload(str, str2);
        }
    }

    @Override
    public final synchronized void onAdOpened() {
        if (this.eventListener != null) {
            this.eventListener.onAdOpened();
        }
    }

    @Override
    public final synchronized void onAdLeftApplication() {
        if (this.eventListener != null) {
            this.eventListener.onAdLeftApplication();
        }
    }

}
