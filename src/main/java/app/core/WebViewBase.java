package app.core;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.Map;

/**
 * The ad web view's client, made for the web view holder it serves (kept as the client's web
 * view), with the ad's event logger and the flag it was made with. interceptRequest answers a
 * resource request of the web view; null lets the web view load the resource itself.
 */
public class WebViewBase extends AdSignals {
    public final WebViewOptions eventLogger;
    public final boolean flag;

    public WebViewBase(WebViewHolder holder, WebViewOptions eventLogger, boolean flag) {
        super(holder);
        this.eventLogger = eventLogger;
        this.flag = flag;
    }

    /** Nothing here serves resources in place of the network: the web view loads each itself. */
    public WebResourceResponse interceptRequest(WebView view, String url, Map<String, String> headers) {
        return null;
    }
}
