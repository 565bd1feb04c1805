/*
 * Swaps a newly loaded ad into an AdSlotHolder's container and shows it. onResult destroys the
 * previous presenter and fills the container with the new ad view. It may lay a control view over
 * the ad, placed according to the ad's readiness signals. It then sizes the container from the
 * first size spec, registers an adapter callback and finally calls show(). onCancelled only
 * forgets the current ad; it neither destroys it nor touches the views.
 */
package app.core;

import ads.client.Components;

import app.core2.ServiceLocator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ads.HandlerTasks;
import ads.client.Components;
import ads.overlay.EventTypes;

import java.util.Collections;

public final class NativeAdViewBinder implements Updatable {
    public final AdSlotHolder owner;

    public NativeAdViewBinder(AdSlotHolder owner) {
        this.owner = owner;
    }

    @Override // app.core.Updatable
    public void onCancelled() {
        this.owner.current = null;
    }

    @Override // app.core.Updatable
    public void onResult(Object value) {
        AdRenderable ad = (AdRenderable) value;
        BaseAdPresenter previous = this.owner.current;
        if (previous != null) {
            // The old presenter is released before the new ad takes its place in the slot.
            previous.destroy();
        }
        this.owner.current = ad;
        this.owner.container.removeAllViews();
        ViewGroup viewGroup = this.owner.container;
        View adView = ad.view;
        app.ads.MainHandler mainHandler = ServiceLocator.INSTANCE.network;
        // -1 is MATCH_PARENT, so the ad view fills the container in both directions.
        viewGroup.addView(adView, new ViewGroup.LayoutParams(-1, -1));
        // The overlay is added for cached ads, or while the holder's counter is below the
        // configured MAX_ITEMS. For example, with a limit of 3, counts 0 to 2 get the overlay and
        // 3 does not.
        if (ad.fromCache || this.owner.counter.count < ((Integer) Components.instance.thirdHelper.get(AdConstants.MAX_ITEMS)).intValue()) {
            AdSlotHolder adSlotHolder = this.owner;
            int ready;
            if (ad.adInfo.signals() != null) {
                AdSignals signals = ad.adInfo.signals();
                boolean isReady;
                // Readiness is read under the signals' own lock. Missing signals count as not
                // ready.
                synchronized (signals.lock) {
                    isReady = signals.ready;
                }
                ready = isReady ? 1 : 0;
            } else {
                ready = 0;
            }
            int intValue = ((Integer) Components.instance.thirdHelper.get(AdConstants.ITEM_SPACING)).intValue();
            EventTypes.OverlayRetryState f = new EventTypes.OverlayRetryState();
            f.maxRetries = 50;
            // ITEM_SPACING goes to attempts when the ad is ready and to failures otherwise. With
            // spacing 8, ready gives attempts 8 and failures 0, and not ready gives 0 and 8.
            f.attempts = 1 != ready ? 0 : intValue;
            f.failures = 1 != ready ? intValue : 0;
            f.lastErrorCode = intValue;
            EventTypes.OverlayView b = new EventTypes.OverlayView(adSlotHolder.context, f, adSlotHolder);
            // -2 is WRAP_CONTENT, and rule 10 pins the overlay to the parent's top edge.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            layoutParams.addRule(10);
            int readyForAlignment;
            if (ad.adInfo.signals() != null) {
                AdSignals signals = ad.adInfo.signals();
                boolean isReady;
                synchronized (signals.lock) {
                    isReady = signals.ready;
                }
                readyForAlignment = isReady ? 1 : 0;
            } else {
                readyForAlignment = 0;
            }
            // Right edge once the signals are ready, left edge otherwise.
            layoutParams.addRule(1 != readyForAlignment ? 9 : 11);
            // Visible only when the ad reports it is closable and has not been dismissed.
            b.setVisible(ad.adInfo.isClosable() && !ad.dismissed);
            this.owner.container.addView(b, layoutParams);
        }
        ad.adInfo.attach(this.owner);
        ViewGroup viewGroup2 = this.owner.container;
        // Minimum height and width both come from the first entry of the current ad's size list,
        // so that list must not be empty.
        viewGroup2.setMinimumHeight(SeiUtil.createCaptureOptions(this.owner.context, Collections.singletonList((SizeSpec) this.owner.current.spec.sizes.get(0))).height);
        ViewGroup viewGroup4 = this.owner.container;
        viewGroup4.setMinimumWidth(SeiUtil.createCaptureOptions(this.owner.context, Collections.singletonList((SizeSpec) this.owner.current.spec.sizes.get(0))).width);
        this.owner.listener.addCallback(new AdapterStub(ad, this.owner));
        // show() runs last, once the view, overlay, attachment and callback are all in place.
        ad.show();
    }
}
