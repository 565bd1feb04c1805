/*
 * Keeps link navigation inside the WebView: each requested URL is loaded into the same view, and
 * returning true marks it as handled.
 */
package app.ui2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlLoadingWebViewClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
