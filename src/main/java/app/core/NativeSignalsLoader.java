/*
 * Builds a web view for a native ad, wires it to the service context's shared objects, registers
 * its native signal handlers and starts loading the given HTML under the base URL. The result is a
 * LoadFuture wrapping that web view, and it is returned before loading finishes. The same future
 * is passed to the FlagsInitializer that is set as the view's load listener.
 */
package app.core;

import ads.client.AdSizeParcel;
import ads.client.Components;
import app.core2.NavigationReporter;

public final class NativeSignalsLoader implements AsyncCallable {
    public final ServiceContext context;
    public final AdSizeParcel adConfig;
    public final RequestSpec signalsProvider;
    public final MediaDescription requestType;
    public final String baseUrl;
    public final String htmlContent;

    public NativeSignalsLoader(ServiceContext serviceContext, AdSizeParcel adSizeParcel, RequestSpec requestSpec, MediaDescription mediaDescription, String baseUrl, String htmlContent) {
        this.context = serviceContext;
        this.adConfig = adSizeParcel;
        this.signalsProvider = requestSpec;
        this.requestType = mediaDescription;
        this.baseUrl = baseUrl;
        this.htmlContent = htmlContent;
    }

    @Override
    public final AdRef call(Object input) throws WebViewException {
        ServiceContext serviceContext = this.context;
        AdSizeParcel adSizeParcel = this.adConfig;
        RequestSpec requestSpec = this.signalsProvider;
        MediaDescription mediaDescription = this.requestType;
        String url = this.baseUrl;
        String html = this.htmlContent;
        WebViewHolder webView = serviceContext.prefs.create(adSizeParcel, requestSpec, mediaDescription);
        LoadFuture result = new LoadFuture(webView);
        webView.getViewState().configure(serviceContext.metrics.holder, serviceContext.metrics.holder, serviceContext.metrics.holder, serviceContext.metrics.holder, serviceContext.metrics.holder, false, null, new NavigationReporter(serviceContext.appContext, null), null, null, serviceContext.locale, serviceContext.session, serviceContext.cache, serviceContext.resources, null, serviceContext.metrics.holder, null, null);
        FlagKey flagKey = AdConstants.nativeAdViewSignalsFlag;
        // The ad view signals handler is added only when this flag reads true, while the click
        // metadata handler is always added.
        if ((Boolean) Components.instance.thirdHelper.get(flagKey)) {
            webView.addHandler("/getNativeAdViewSignals", UrlResolver.nativeAdViewSignalsHandler);
        }
        webView.addHandler("/getNativeClickMeta", UrlResolver.nativeClickMetaHandler);
        // The load listener is set before loadContent so that it is in place when loading starts.
        webView.getViewState().loadListener = new FlagsInitializer(result);
        webView.loadContent(url, html);
        return result;
    }
}
