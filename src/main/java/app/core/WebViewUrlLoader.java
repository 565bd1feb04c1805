/*
 * Creates a web view from the stored context, client, settings and bridge objects, attaches a
 * LoadFuture to it, starts loading the stored URL and returns that future. The object only holds
 * its constructor arguments until call runs.
 */
package app.core;

import android.content.Context;

public final class WebViewUrlLoader implements ThrowingSupplier {
    public final Context context;
    public final AdDescriptor webViewClient;
    public final SdkVersionInfo webSettings;
    public final AdHostWrapper jsBridge;
    public final String url;

    public WebViewUrlLoader(
        Context context2,
        AdDescriptor webViewClient2,
        SdkVersionInfo webSettings2,
        AdHostWrapper jsBridge2,
        String url2
    ) {
        this.context = context2;
        this.webViewClient = webViewClient2;
        this.webSettings = webSettings2;
        this.jsBridge = jsBridge2;
        this.url = url2;
    }

    @Override
    public final AdRef call() throws WebViewException {
        // The factory instance is read, but its create method is static.
        ClientFactory webViewFactory = app.core2.ServiceLocator.INSTANCE.auth;
        // Every other argument is fixed: a ResultCode of three zeros, an empty string, two false
        // flags, new default WebViewOptions and nulls.
        ClickListenerHolder createWebView = ClientFactory.create(
            this.context,
            new ResultCode(0, 0, 0),
            "",
            false,
            false,
            this.webViewClient,
            null,
            this.webSettings,
            null,
            this.jsBridge,
            new WebViewOptions(),
            null,
            null
        );
        LoadFuture loadFuture = new LoadFuture(createWebView);
        // The external callback client is set before loadUrl, so it is in place when loading
        // starts.
        createWebView.getViewState().externalCallbackClient = new ViewEvent(2, loadFuture);
        createWebView.loadUrl(this.url);
        return loadFuture;
    }
}
