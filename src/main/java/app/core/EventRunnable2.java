/*
 * Carries one deferred action, chosen by an integer type, and casts target and payload differently
 * for each case. The actions forward a video or active-view event to a web view, report native
 * asset views, report initialization statuses, deliver response info, copy a stream into a file
 * descriptor, or dispatch a log context to a callback slot. A target or payload of the wrong class
 * for its type causes a ClassCastException. Any type outside 0 to 5 falls through to the slot
 * dispatch, which is what the two-argument constructor sets up with type 6.
 */
package app.core;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import org.json.JSONObject;

import ads.client.ResponseInfoParcel;

public final class EventRunnable2 implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    @Override
    public final void run() {
        boolean updating = false;
        switch (type) {
            case 0:
                VisibilityListenerImpl videoHandler = (VisibilityListenerImpl) target;
                Map event = (Map) payload;
                videoHandler.webView.onEventMap("pubVideoCmd", event);
                return;
            case 1:
                AdWebView webView = (AdWebView) target;
                JSONObject data = (JSONObject) payload;
                webView.sendJsEvent("AFMA_updateActiveView", data);
                return;
            case 2:
                ViewBinderHelper tracker = (ViewBinderHelper) target;
                ViewGroup container = (ViewGroup) payload;
                // updating is true only when a container was given, and it is passed to every
                // report below.
                if (container != null) {
                    updating = true;
                }
                NativeAdAssets viewState = tracker.assets;
                View view;
                // Only the adView read is done under the assets lock; the asset type checks that
                // follow run outside it.
                synchronized (viewState) {
                    view = viewState.adView;
                }
                if (view != null) {
                    // Asset types 1 and 2 report their own type as a string, and type 6 reports
                    // "2" and then "1". Any other type reports nothing, so type 6 with a container
                    // yields two reports, both with updating true.
                    if (viewState.getAssetType() != 2 && viewState.getAssetType() != 1) {
                        if (viewState.getAssetType() == 6) {
                            tracker.reporter.report(tracker.ad.adId, "2", updating);
                            tracker.reporter.report(tracker.ad.adId, "1", updating);
                        }
                    } else {
                        String val = String.valueOf(viewState.getAssetType());
                        tracker.reporter.report(tracker.ad.adId, val, updating);
                    }
                }
                return;
            case 3:
                AdInitializer initializer = (AdInitializer) target;
                ListListener query = (ListListener) payload;
                try {
                    query.onListChanged(initializer.getStatuses());
                } catch (RemoteException e) {
                    // A RemoteException from the listener is logged and not rethrown, so the
                    // runnable still completes normally.
                    AdsLog.errorWithThrowable("", e);
                }
                return;
            case 4:
                ResponseInfoHandler handler = (ResponseInfoHandler) target;
                ResponseInfoParcel request = (ResponseInfoParcel) payload;
                handler.owner.pipeline.sink.deliver(request);
                return;
            case 5:
                InputStream source = (InputStream) target;
                ParcelFileDescriptor destination = (ParcelFileDescriptor) payload;
                // Try-with-resources closes both streams even when copying fails, and closing the
                // AutoCloseOutputStream also closes the descriptor.
                try (InputStream input = source;
                        OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(destination)) {
                    StreamCopier.instance.copy(input, out, false);
                } catch (IOException e) {
                    // Copy failures are deliberately ignored.
                }
                return;
            default:
                CallbackHolder.Slot holder = (CallbackHolder.Slot) payload;
                // The sink is read and dispatched to while the slot's lock is held; when the sink
                // is null, nothing is dispatched.
                synchronized (holder.lock) {
                    CallbackHolder.Sink sink = holder.sink;
                    if (sink != null) {
                        sink.dispatch((CallbackHolder.LogContext) target);
                    }
                }
        }
    }

    /**
     * Type 6 is outside the numbered cases, so run takes the default slot dispatch.
     */
    public EventRunnable2(CallbackHolder.Slot payload, CallbackHolder.LogContext event) {
        this.type = 6;
        this.payload = payload;
        this.target = event;
    }

    public EventRunnable2(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }
}
