package app.core;

/**
 * The screen's web view loader, from the context, the web view factory, this scope's ad load info
 * and the load controller. It closes the screen graph's load cycle: the load delegate resolves to
 * it. The graph builds it with a single kind; its inputs are kept as bound values.
 */
public final class WebViewLoadModule implements Provider2 {
    public final ValueProvider2 contextProvider;
    public final ClientFactory webViewFactory;
    public final AdLoadInfo adLoadInfo;
    public final LoadControllerProvider loadController;
    public final int kind;

    public WebViewLoadModule(ValueProvider2 contextProvider, ClientFactory webViewFactory, AdLoadInfo adLoadInfo,
            LoadControllerProvider loadController, int kind) {
        this.contextProvider = contextProvider;
        this.webViewFactory = webViewFactory;
        this.adLoadInfo = adLoadInfo;
        this.loadController = loadController;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(this.kind, this.contextProvider, this.webViewFactory, this.adLoadInfo, this.loadController);
    }
}
