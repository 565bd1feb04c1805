package app.core;

import android.webkit.WebView;

/** Holds the WebView a signal collector runs its script in. */
public final class WebViewAdapter {
    public final WebView webView;

    public WebViewAdapter(WebView webView) {
        this.webView = webView;
    }
}
