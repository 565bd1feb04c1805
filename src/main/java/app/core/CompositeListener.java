/*
 * Sends each incoming callback to whichever of its public delegate fields are set, checking each
 * for null so an unset target just drops that call. Some calls reach several targets in a fixed
 * order, and some arrive under another method name. The first group of methods, through
 * onAdImpression, holds this object's lock while forwarding, so delegates called from them run
 * under that lock; the later methods take no lock.
 */
package app.core;

import android.os.Bundle;

import javax.annotation.Nullable;

import ads.client.OverlayCallbacks;
import ads.overlay.Event;
import ads.overlay.OverlayCloseCallback;

public final class CompositeListener extends BaseListenerAdapter
    implements OverlayCallbacks, BundleCallback, Event, PayloadListener, OverlayCloseCallback,
        LifecycleCallbacks,
        CallbackListener,
        LoggingListener,
        Interruptible,
        ItemsListener,
        EventTypes.Event,
        EventListener2,
        OverlayEventListener {

    /**
     * These are assigned from outside and any of them may be null at any time, since each
     * forwarding method checks them before use.
     */
    public OverlayCallbacks overlayCallbacks;
    public BundleCallback bundleCallback;
    public Event eventListener;
    public PayloadListener payloadListener;
    public OverlayCloseCallback closeCallback;

    /**
     * This second set of targets is what the unsynchronized callbacks below mostly use.
     */
    @Nullable public DelegatingAdListener delegatingAdListener;
    @Nullable public DelegatingAdListener2 delegatingAdListener2;
    @Nullable public AdEventSink adEventListener;
    @Nullable public CallbackListener videoEventListener;

    public final Forwarder forwarder = new Forwarder(this, 0);

    @Override
    public final synchronized void onAdClosed() {
        if (this.eventListener != null) {
            this.eventListener.onAdClosed();
        }
        // The event listener is told first, then the second delegating listener.
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.onAdClosed();
        }
    }

    @Override
    public final synchronized void onOverlayAction() {
        // An overlay action reaches overlayCallbacks as a click.
        if (this.overlayCallbacks != null) {
            this.overlayCallbacks.onAdClicked();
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
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.onAdLoaded();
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
        // closeCallback must be an OverlayCloseAdapter, because it is cast and its delegate's
        // onClose is called. Any other implementation assigned to the field throws
        // ClassCastException here.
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
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.onAdOpened();
        }
    }

    @Override
    public final synchronized void onAdLeftApplication() {
        if (this.eventListener != null) {
            this.eventListener.onAdLeftApplication();
        }
    }

    @Override
    public final synchronized void onAdImpression() {
        if (this.eventListener != null) {
            this.eventListener.onAdImpression();
        }
    }

    /**
     * From here on, methods forward without taking this object's lock.
     */
    @Override
    public final void onAdEvent() {
        if (adEventListener != null) {
            adEventListener.onAdEvent();
        }
        if (videoEventListener != null) {
            videoEventListener.onAdEvent();
        }
    }

    @Override
    public final void getItems() {
        // Despite its name, getItems returns nothing and only asks delegatingAdListener to notify
        // its children.
        if (delegatingAdListener != null) {
            delegatingAdListener.notifyChildren();
        }
    }

    @Override
    public final void onEnter() {
        if (adEventListener != null) {
            adEventListener.onEnter();
        }
        if (delegatingAdListener != null) {
            delegatingAdListener.onEnter();
        }
    }

    @Override
    public final void onExit() {
        if (adEventListener != null) {
            adEventListener.onExit();
        }
        if (delegatingAdListener != null) {
            delegatingAdListener.onExit();
        }
    }

    @Override
    public final void onError() {
        if (delegatingAdListener != null) {
            delegatingAdListener.onError();
        }
    }

    /**
     * A paid event reaches up to three targets in this order: adEventListener,
     * delegatingAdListener, and then delegatingAdListener2, which receives it as ad metadata.
     */
    @Override
    public final void onPaidEvent(PaidEventInfo nh) {
        if (adEventListener != null) {
            adEventListener.onPaidEvent(nh);
        }
        if (delegatingAdListener != null) {
            delegatingAdListener.onPaidEvent(nh);
        }
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.onAdMetadata(nh);
        }
    }

    /**
     * App-open is renamed per target: adEventListener and videoEventListener get onAppOpened,
     * delegatingAdListener gets onAdOpened, and delegatingAdListener2 gets onVideoComplete.
     */
    @Override
    public final void onAppOpened() {
        if (adEventListener != null) {
            adEventListener.onAppOpened();
        }
        if (videoEventListener != null) {
            videoEventListener.onAppOpened();
        }
        if (delegatingAdListener != null) {
            delegatingAdListener.onAdOpened();
        }
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.onVideoComplete();
        }
    }

    @Override
    public final void onEvent(ads.client.ResponseInfoParcel responseInfoParcel) {
        // Unlike most methods here, delegatingAdListener is called before adEventListener.
        if (delegatingAdListener != null) {
            delegatingAdListener.onEvent(responseInfoParcel);
        }
        if (adEventListener != null) {
            adEventListener.onEvent(responseInfoParcel);
        }
    }

    @Override
    public final void onAdError(int i) {
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.onAdError(i);
        }
    }

    @Override
    public final void onEvent(Payload payload, String str, String str2) {
        if (delegatingAdListener != null) {
            delegatingAdListener.onEvent(payload, str, str2);
        }
    }

    @Override
    public final void onReset() {
        if (adEventListener != null) {
            adEventListener.onReset();
        }
        if (delegatingAdListener != null) {
            delegatingAdListener.onReset();
        }
    }

    @Override
    public final void onUpdate(String str, String str2) {
        if (adEventListener != null) {
            adEventListener.onUpdate(str, str2);
        }
    }

    @Override
    public final void cancel() {
        if (adEventListener != null) {
            adEventListener.cancel();
        }
    }

    @Override
    public final void onAdShown() {
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.onAdShown();
        }
    }

    @Override
    public final void onFinish2() {
        if (delegatingAdListener != null) {
            delegatingAdListener.onFinish2();
        }
    }

    /**
     * Pause and resume are accepted and ignored.
     */
    @Override
    public final void onResume() {}

    @Override
    public final void onPause() {}
}
