/*
 * Runnable that performs one of several small deferred actions chosen by eventType, casting target
 * to the type that case expects. The actions are reporting a lite interstitial's load failure,
 * applying a dialog's pending state, destroying a banner's remote ad service, and restarting a
 * visibility ticker. Callers must pair each eventType with a target of the matching type, or run
 * throws ClassCastException.
 */
package ads.client;

import Callbacks.AdView;
import app.ads.DialogController;
import app.ads.MainHandler;
import app.core.AdsLog;
import app.core.ErrorReporter;
import app.core.TaskRunnable2;
import app.core.VisibilityListenerImpl;
import app.core.VisibilityOwner;
import app.core.WindowVisibilityListener;
import app.core.PeriodicTicker;
import app.core.EmptyMarker2;

import android.os.Handler;
import android.os.RemoteException;

public final class EventRunnable implements Runnable {
    public final int eventType;
    public final Object target;

    public EventRunnable(int eventType, Object target) {
        this.eventType = eventType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.eventType) {
            case 0:
                AdEventListener listener = ((LiteInterstitial) target).adListener;
                if (listener != null) {
                    try {
                        // Failure code 1 is sent; a successful call returns straight away.
                        listener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        AdsLog.warnWithThrowable("Could not notify onAdFailedToLoad event.", e);
                        break;
                    }
                }
                return;
            case 1:
                DialogController dialogController = (DialogController) target;
                // Applies the state stored in pendingState.
                dialogController.applyState(dialogController.pendingState);
                return;
            case 2:
                AdView adView = ((AdView) target);
                try {
                    AdViewController holder = adView.controller;
                    try {
                        AdService service = holder.adService;
                        if (service != null) {
                            service.destroy();
                        }
                    } catch (RemoteException remoteException) {
                        AdsLog.warnWithException("#007 Could not call remote method.", remoteException);
                    }
                } catch (IllegalStateException e) {
                    ErrorReporter.getInstance(adView.getContext()).report("BaseAdView.destroy", e);
                }
                return;
            case 3:
                VisibilityOwner visibilityOwner = (VisibilityOwner) target;
                WindowVisibilityListener visibilityListener = visibilityOwner.listener;
                if (visibilityListener != null) {
                    VisibilityListenerImpl jb = (VisibilityListenerImpl) visibilityListener;
                    PeriodicTicker ticker = jb.ticker;
                    // The cancelled flag is cleared so the ticker runs again, and removeCallbacks
                    // drops any pending post so only the new 250 ms one stays queued.
                    ticker.cancelled = false;
                    Handler handler = MainHandler.handler;
                    handler.removeCallbacks(ticker);
                    handler.postDelayed(ticker, 250L);
                    // Also posts an immediate task for the same listener alongside the delayed
                    // ticker.
                    handler.post(new TaskRunnable2(0, jb));
                    return;
                }
                // Without a listener there is nothing to restart.
                break;
            default:
                ((EmptyMarker2) target).getClass();
                return;
        }
    }
}
