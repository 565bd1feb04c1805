package app.core;

/**
 * Binding of the native ad loader graph for the ad's touch handling, over the adapter name, the root
 * delegate and the ad's assets. Each call resolves the adapter name and the assets; the delegate is
 * handed on as the provider itself, since the root it delegates to is built from this binding.
 */
public final class FirstFactory implements Provider2 {
    public final NameProvider adapterName;
    public final DelegatingProvider rootDelegate;
    public final HolderProvider assetsSource;

    public FirstFactory(NameProvider adapterName, DelegatingProvider rootDelegate, HolderProvider assetsSource) {
        this.adapterName = adapterName;
        this.rootDelegate = rootDelegate;
        this.assetsSource = assetsSource;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, adapterName.get(), rootDelegate, assetsSource.getValue());
    }
}
