package app.core;

/**
 * Binding of the renderer graphs over contextProvider, cache, packageModule, requestBuilder, settings, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class UrlBuilderFactory implements Provider2 {
    public final ContextProvider contextProvider;
    public final PackageNameSupplier cache;
    public final Object packageModule;
    public final Object requestBuilder;
    public final Object settings;
    public final int kind;

    public UrlBuilderFactory(ContextProvider contextProvider, PackageNameSupplier cache, Object packageModule, Object requestBuilder, Object settings, int kind) {
        this.contextProvider = contextProvider;
        this.cache = cache;
        this.packageModule = packageModule;
        this.requestBuilder = requestBuilder;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, contextProvider, cache, packageModule, requestBuilder, settings);
    }
}
