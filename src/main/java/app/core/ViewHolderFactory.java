package app.core;

/**
 * Binding of the renderer graphs over viewHolderContextModule, viewRenderer, loggerModule, versionModule, permissions, analytics: each call resolves the inputs and
 * hands out their values together.
 */
public final class ViewHolderFactory implements Provider2 {
    public final ContextProvider viewHolderContextModule;
    public final Provider2 viewRenderer;
    public final LoggerModule loggerModule;
    public final VersionModule versionModule;
    public final Provider2 permissions;
    public final Provider2 analytics;

    public ViewHolderFactory(ContextProvider viewHolderContextModule, Provider2 viewRenderer, LoggerModule loggerModule, VersionModule versionModule, Provider2 permissions, Provider2 analytics) {
        this.viewHolderContextModule = viewHolderContextModule;
        this.viewRenderer = viewRenderer;
        this.loggerModule = loggerModule;
        this.versionModule = versionModule;
        this.permissions = permissions;
        this.analytics = analytics;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, viewHolderContextModule, viewRenderer, loggerModule, versionModule, permissions, analytics);
    }
}
