/*
 * WebView client for API 21 and up that forwards each resource request's URL string and headers to
 * the base class's interceptRequest.
 */
package app.core;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

@TargetApi(21)
public final class WebViewInterceptor extends WebViewBase {
    public WebViewInterceptor(WebViewHolder webviewholder, WebViewOptions webviewoptions, boolean flag) {
        super(webviewholder, webviewoptions, flag);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webview, WebResourceRequest webresourcerequest) {
        // A null request or URL returns null, which lets the WebView load the resource normally.
        if (webresourcerequest != null && webresourcerequest.getUrl() != null) {
            return interceptRequest(webview, webresourcerequest.getUrl().toString(), webresourcerequest.getRequestHeaders());
        } else {
            return null;
        }
    }
}
