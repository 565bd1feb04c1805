/*
 * Async step that builds a banner-sized web view through the owner's factory, lets the owner
 * configure it, and sets a kind-2 ViewEvent tied to a LoadFuture as its external callback. It then
 * loads a URL read from configuration and returns the future, ignoring its input.
 */
package app.core;

import ads.client.AdSizeParcel;
import ads.client.Components;

public final class WebViewLoaderCallable implements AsyncCallable {

    public final WebViewLoader owner;

    public WebViewLoaderCallable(WebViewLoader owner) {
        this.owner = owner;
    }

    @Override
    public final AdRef call(Object input) throws WebViewException {
        WebViewLoader owner = this.owner;
        WebViewHolder webView = owner.factory.create(AdSizeParcel.getBannerSize(), null, null);
        LoadFuture future = new LoadFuture(webView);
        owner.configure(webView);
        // The callback is installed before loadUrl, so it is already in place when loading starts.
        webView.getViewState().externalCallbackClient = new ViewEvent(2, future);

        StringFlag key = AdConstants.key;
        String url = (String) Components.instance.thirdHelper.get(key);
        webView.loadUrl(url);

        return future;
    }

}
