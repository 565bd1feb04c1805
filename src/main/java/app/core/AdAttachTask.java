package app.core;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Puts a loaded ad's view into its slot's container, if the slot still holds that ad when the
 * task runs (a newer ad may have replaced it meanwhile).
 */
public final class AdAttachTask implements Runnable {
    public final LoadedAd loadedAd;
    public final AdSlot slot;
    public final Handler eventQueue;

    public AdAttachTask(LoadedAd loadedAd, AdSlot slot, Handler eventQueue) {
        this.loadedAd = loadedAd;
        this.slot = slot;
        this.eventQueue = eventQueue;
    }

    @Override
    public final void run() {
        synchronized (slot) {
            if (slot.currentAd != loadedAd || loadedAd.ad == null || slot.container == null) {
                return;
            }
        }
        View view = loadedAd.ad.getAdView();
        if (view == null) {
            return;
        }
        // A view can have one parent only: it leaves its old one first.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        slot.container.removeAllViews();
        slot.container.addView(view);
    }
}
