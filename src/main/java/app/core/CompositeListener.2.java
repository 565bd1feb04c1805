package app.core;

import javax.annotation.Nullable;

/**
 * Forwards each callback to those of its delegates that are set.
 */
public final class CompositeListener extends BaseListenerAdapter
    implements LifecycleCallbacks,
        ads.client.OverlayCallbacks,
        CallbackListener,
        LoggingListener,
        Interruptible,
        ViewListener,
        EventTypes.Event,
        EventListener2,
        OverlayEventListener {

    /**
     * Each delegate may stay null. A callback whose targets are all unset is dropped without
     * error.
     */
    @Nullable public DelegatingAdListener delegatingAdListener;
    @Nullable public DelegatingAdListener2 delegatingAdListener2;
    @Nullable public AdEventListener adEventListener;
    @Nullable public VideoEventListener videoEventListener;

    public final Forwarder forwarder = new Forwarder(this, 0);

    @Override
    public final void onAdLoaded() {
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.onAdLoaded();
        }
    }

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
    public final void onAdClosed() {
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.onAdClosed();
        }
    }

    /**
     * Forwards as notifyChildren, and only to delegatingAdListener.
     */
    @Override
    public final void getItems() {
        if (delegatingAdListener != null) {
            delegatingAdListener.notifyChildren();
        }
    }

    @Override
    public final void onAdOpened() {
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.onAdOpened();
        }
    }

    /**
     * adEventListener is told before delegatingAdListener here and in onExit, onPaidEvent and
     * onReset. The response-info onEvent uses the reverse order.
     */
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
     * delegatingAdListener2 receives this as onAdMetadata, after the other two delegates.
     */
    @Override
    public final void onPaidEvent(ads.client.EventData nh) {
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
     * Fans out to all four delegates in this order. delegatingAdListener2 receives it as
     * onVideoComplete.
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
            delegatingAdListener.onAppOpened();
        }
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.onVideoComplete();
        }
    }

    /**
     * delegatingAdListener is notified first here, unlike the other shared callbacks.
     */
    @Override
    public final void onEvent(ads.client.ResponseInfoParcel responseInfoParcel) {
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
     * Resume and pause are accepted and ignored; no delegate is told.
     */
    @Override
    public final void onResume() {}

    @Override
    public final void onPause() {}
}
