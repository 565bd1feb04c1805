package app.core;

import android.content.Context;
import android.webkit.WebView;

/**
 * One web view session of an ad: its contexts, the instance ids, the active web view and the ad
 * format. The client parts (descriptor, version info, host and options) are handed to the web view
 * client when it is created; they stay null until set.
 */
public final class WebViewSession {
    public final AdContext adContext;
    public final Context context;
    public final InstanceIdProvider instanceIds;
    public final WebView webView;
    public final AdFormat ad;
    public AdDescriptor clock;
    public SdkVersionInfo auth;
    public AdHostWrapper settings;
    public WebViewOptions manager;

    public WebViewSession(AdContext adContext, Context context, InstanceIdProvider instanceIds, WebView webView, AdFormat ad) {
        this.adContext = adContext;
        this.context = context;
        this.instanceIds = instanceIds;
        this.webView = webView;
        this.ad = ad;
    }
}
