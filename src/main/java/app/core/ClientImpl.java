package app.core;

import android.content.Context;

/**
 * Builds one ad web view (ClientFactory.create): the AdWebView with everything the factory was
 * given, its web view client, and the frame (WebViewHolder) the SDK drives it through.
 */
public final class ClientImpl {
    public final Context context;
    public final ResultCode resultCode;
    public final String name;
    public final boolean debuggable;
    public final boolean testMode;
    public final AdDescriptor descriptor;
    public final CacheStore hostOptions;
    public final SdkVersionInfo sdkVersionInfo;
    public final EventSink eventSink;
    public final AdHostWrapper adHostWrapper;
    public final WebViewOptions options;
    public final RequestSpec requestSpec;
    public final MediaDescription mediaDescription;

    public ClientImpl(Context context, ResultCode resultCode, String name, boolean debuggable, boolean testMode, AdDescriptor descriptor, CacheStore hostOptions, SdkVersionInfo sdkVersionInfo, EventSink eventSink, AdHostWrapper adHostWrapper, WebViewOptions options, RequestSpec requestSpec, MediaDescription mediaDescription) {
        this.context = context;
        this.resultCode = resultCode;
        this.name = name;
        this.debuggable = debuggable;
        this.testMode = testMode;
        this.descriptor = descriptor;
        this.hostOptions = hostOptions;
        this.sdkVersionInfo = sdkVersionInfo;
        this.eventSink = eventSink;
        this.adHostWrapper = adHostWrapper;
        this.options = options;
        this.requestSpec = requestSpec;
        this.mediaDescription = mediaDescription;
    }

    /**
     * Creates the web view and its holder; the client handles the page messages of the holder,
     * which is what callers get back.
     */
    public final Object start() {
        AdWebView webView = new AdWebView(context, resultCode, name, debuggable, testMode, descriptor, hostOptions, sdkVersionInfo, eventSink, adHostWrapper, options, requestSpec, mediaDescription);
        WebViewHolder holder = new WebViewHolder(webView);
        AdSignals signals = new AdSignals(holder);
        webView.signals = signals;
        webView.setWebViewClient(signals);
        return holder;
    }
}
