package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.HashMap;

import app.ads.MainHandler;

/**
 * Frame around the ad's video view that listens to it: it tells the ad's web view what the video
 * does as "onVideoEvent" messages, reports the playback time every 250 ms through its ticker while
 * it plays, and reports window focus and visibility changes.
 */
public class VisibilityListenerImpl extends FrameLayout implements WindowVisibilityListener {

    /** The web view the video events go to. */
    public final AdWebContract webView;
    /** The video view this frame holds; set when the view is attached. */
    public VisibilityOwner view;
    public final PeriodicTicker ticker;
    /** Whether the video is showing and playing; cleared on pause. */
    public boolean visible;
    /** The last playback position reported, in milliseconds. */
    public long lastPositionMs = -1;

    public VisibilityListenerImpl(Context context, AdWebContract webView) {
        super(context);
        this.webView = webView;
        this.ticker = new PeriodicTicker(this);
    }

    /** Sends one video event with its name/value pairs to the web view. */
    public final void dispatchEvent(String event, String... params) {
        HashMap<String, String> data = new HashMap<>();
        data.put("event", event);
        for (int i = 0; i + 1 < params.length; i += 2) {
            data.put(params[i], params[i + 1]);
        }
        webView.onEventMap("onVideoEvent", data);
    }

    /** Reports the playback time when it moved since the last report. */
    public final void update() {
        VisibilityOwner view = this.view;
        if (view == null) {
            return;
        }
        long positionMs = view.getCurrentPosition();
        if (positionMs > 0 && positionMs != lastPositionMs) {
            dispatchEvent("timeupdate", "time", String.valueOf(positionMs / 1000.0f));
            lastPositionMs = positionMs;
        }
    }

    /** The playback state changed: the time is reported at once. */
    public final void notifyChanged() {
        update();
    }

    /** Tells the web view whether the video is visible. */
    public final void dispatchVisibility() {
        dispatchEvent("windowVisibilityChanged", "isVisible", String.valueOf(visible));
    }

    /** Stops the time reports. */
    public final void onPause() {
        ticker.cancel();
    }

    /** Stops the time reports and takes this frame out of its parent. */
    public final void close() {
        onPause();
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    /** Tells the web view the range the video reported, from start to end. */
    public final void notifyRange(int start, int end) {
        dispatchEvent("progress", "start", String.valueOf(start), "end", String.valueOf(end));
    }

    /** Shows the video view again. */
    public final void reveal() {
        VisibilityOwner view = this.view;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /** The window's visibility changed; the web view is told on the main thread. */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        MainHandler.handler.post(new WindowVisibilityNotifier(this, visibility == View.VISIBLE));
    }
}
