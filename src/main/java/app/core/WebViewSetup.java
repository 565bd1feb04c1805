package app.core;

/**
 * Binding of the renderer graphs over userAgentProvider, cookieManagerProvider, packageInfoProvider, backgroundExecutorProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class WebViewSetup implements Provider2 {
    public final Provider2 userAgentProvider;
    public final Provider2 cookieManagerProvider;
    public final Provider2 packageInfoProvider;
    public final Provider2 backgroundExecutorProvider;

    public WebViewSetup(Provider2 userAgentProvider, Provider2 cookieManagerProvider, Provider2 packageInfoProvider, Provider2 backgroundExecutorProvider) {
        this.userAgentProvider = userAgentProvider;
        this.cookieManagerProvider = cookieManagerProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, userAgentProvider, cookieManagerProvider, packageInfoProvider, backgroundExecutorProvider);
    }
}
