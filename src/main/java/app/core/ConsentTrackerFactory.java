package app.core;

/**
 * Builds the consent tracker of a request graph: the request's response spec with the resource
 * loader from the privacy provider. Both are read on every call; kind is kept as given.
 */
public final class ConsentTrackerFactory implements Provider2 {
    public final ResultProvider module;
    public final ValueProvider2 loaderProvider;
    public final int kind;

    public ConsentTrackerFactory(ResultProvider module, ValueProvider2 loaderProvider, int kind) {
        this.module = module;
        this.loaderProvider = loaderProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new ListenerHolder2(this.module.getTypedValue(), (ResourceLoader) this.loaderProvider.get());
    }
}
