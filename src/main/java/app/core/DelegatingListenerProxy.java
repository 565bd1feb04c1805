/*
 * Fans overlay and ad events out to six optional delegates, each held in a public field that can
 * be assigned or cleared at any time. Every callback is synchronized on the proxy and skips a null
 * delegate, so that event is dropped silently. Loaded, clicked, closed, left-application, failed
 * and impression events go to thirdDelegate. Opened goes to firstDelegate, payloads to
 * secondDelegate, bundles to fifthDelegate, overlay close to fourthDelegate, and session end calls
 * sixthDelegate's click method.
 */
package app.core;

import ads.client.OverlayCallbacks;
import ads.overlay.Event;
import ads.overlay.OverlayCloseCallback;
import android.os.Bundle;

public final class DelegatingListenerProxy implements OverlayCallbacks, BundleCallback, Event, PayloadListener, OverlayCloseCallback, OverlayEventListener {
    public OverlayEventListener firstDelegate;
    public PayloadListener secondDelegate;
    public Event thirdDelegate;
    public OverlayCloseCallback fourthDelegate;
    public BundleCallback fifthDelegate;
    public OverlayCallbacks sixthDelegate;

    /**
     * All delegates start null, so every event is dropped until the matching field is assigned.
     */
    public DelegatingListenerProxy() {
    }

    @Override
    public final synchronized void onAdClosed() {
        // The fields are public and can be written without this lock, so each callback reads its
        // field once into a local, and the null check and the call then see the same object.
        Event delegate = this.thirdDelegate;
        if (delegate != null) {
            delegate.onAdClosed();
        }
    }

    @Override
    public final synchronized void onAdLeftApplication() {
        Event delegate = this.thirdDelegate;
        if (delegate != null) {
            delegate.onAdLeftApplication();
        }
    }

    public final synchronized void onSessionEnd() {
        // Session end goes to sixthDelegate, while session start goes to thirdDelegate. The
        // overlay callbacks' one method is the click, which onAdClicked below also answers for
        // the Event interface.
        OverlayCallbacks delegate = this.sixthDelegate;
        if (delegate != null) {
            delegate.onAdClicked();
        }
    }

    @Override
    public final synchronized void onOverlayClose() {
        OverlayCloseCallback delegate = this.fourthDelegate;
        // The delegate must be an OverlayCloseAdapter. Any other OverlayCloseCallback throws
        // ClassCastException.
        if (delegate != null) {
            ((OverlayCloseAdapter) delegate).delegate.onClose();
        }
    }

    @Override
    public final synchronized void onAdLoaded() {
        Event delegate = this.thirdDelegate;
        if (delegate != null) {
            delegate.onAdLoaded();
        }
    }

    @Override
    public final synchronized void onAdOpened() {
        OverlayEventListener delegate = this.firstDelegate;
        if (delegate != null) {
            delegate.onAdOpened();
        }
    }

    @Override
    public final synchronized void onAdClicked() {
        Event delegate = this.thirdDelegate;
        if (delegate != null) {
            delegate.onAdClicked();
        }
    }

    @Override
    public final synchronized void onAdFailedToLoad(int i) {
        // The error code is passed through unchanged.
        Event delegate = this.thirdDelegate;
        if (delegate != null) {
            delegate.onAdFailedToLoad(i);
        }
    }

    @Override
    public final synchronized void onAdImpression() {
        Event delegate = this.thirdDelegate;
        if (delegate != null) {
            delegate.onAdImpression();
        }
    }

    @Override
    public final synchronized void onPayload(String str, String str2) {
        // Both strings are forwarded in the order they arrive.
        PayloadListener payloadListener = this.secondDelegate;
        if (payloadListener != null) {
            payloadListener.onPayload(str, str2);
        }
    }

    @Override
    public final synchronized void onBundleReceived(Bundle bundle, String str) {
        BundleCallback bundleCallback = this.fifthDelegate;
        if (bundleCallback != null) {
            bundleCallback.onBundleReceived(bundle, str);
        }
    }
}
