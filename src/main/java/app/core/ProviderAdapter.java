/*
 * Adapts a HolderProvider into a TypedSupplier: each get fetches the provider's current native ad
 * assets and wraps them in a new NativeAdAssetsWrapper.
 */
package app.core;

public final class ProviderAdapter implements TypedSupplier {
    public final ValueProvider2 provider;

    public ProviderAdapter(HolderProvider holderProvider) {
        this.provider = holderProvider;
    }

    @Override
    public final Object get() {
        NativeAdAssets assets = ((HolderProvider) this.provider).getValue();
        return new NativeAdAssetsWrapper(assets);
    }
}
