package app.core;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * The measurement state of one tracked ad: the web view its script runs in, the time from which
 * it accepts view hierarchies, and how far it got.
 */
public final class ViewState {
    public WeakReference webViewRef = new WeakReference(null);
    public long threshold;
    public int status;

    /** The web view that receives this ad's measurement events, or null once it is gone. */
    public final WebView getTarget() {
        return (WebView) this.webViewRef.get();
    }
}
