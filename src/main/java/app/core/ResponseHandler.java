package app.core;

/**
 * The last step of an interstitial's web render: once the ad's page is loaded into its web view,
 * hands out the interstitial adapter of the ad's component graph.
 */
public final class ResponseHandler implements Transformer2 {
    public final ClickListenerHolder webView;
    public final RequestSpec response;
    public final ComponentGraph graph;

    public ResponseHandler(ClickListenerHolder webView, RequestSpec response, ComponentGraph graph) {
        this.webView = webView;
        this.response = response;
        this.graph = graph;
    }

    @Override
    public final Object apply(Object loadedWebView) {
        return this.graph.getCallback();
    }
}
