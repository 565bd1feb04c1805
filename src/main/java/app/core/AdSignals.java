package app.core;

import android.webkit.WebViewClient;

import java.util.List;
import java.util.Map;

/**
 * The web view client of an ad view (ClickListenerHolder.getViewState): it hands the parameters
 * of each page message to the handlers registered for the message's path, and holds the ready
 * flag, read under lock.
 */
public class AdSignals extends WebViewClient {
    public final Object lock = new Object();

    /** Guarded by lock. */
    public boolean ready;

    /** The ad view whose page messages this client handles. */
    public final ClickListenerHolder webView;

    public AdSignals(ClickListenerHolder webView) {
        this.webView = webView;
    }

    /** Passes the parsed parameters of a message on path to each of its handlers, in order. */
    public final void handleParams(Map params, List handlers, String path) {
        for (Object handler : handlers) {
            ((ClickListener) handler).onEvent(webView, params);
        }
    }
}
