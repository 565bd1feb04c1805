/*
 * Builds a NamedConfig from three providers on each get() call. It reads a name String, a
 * NativeAdEngine config and NativeAdAssets.
 */
package app.core;

public final class ResultSupplier implements TypedSupplier {
    public final ValueProvider2 nameProvider;
    public final ValueProvider2 configProvider;
    public final ValueProvider2 assetsProvider;

    public ResultSupplier(ValueProvider2 valueProvider2, DelegatingProvider delegatingProvider, ValueProvider2 valueProvider22) {
        this.nameProvider = valueProvider2;
        this.configProvider = delegatingProvider;
        this.assetsProvider = valueProvider22;
    }

    @Override
    public final Object get() {
        // The casts fix the concrete types. nameProvider must be a NameProvider whose
        // source.listener holds a String, configProvider must return a NativeAdEngine, and
        // assetsProvider must be a HolderProvider; otherwise get() throws ClassCastException.
        String str = (String) ((NameProvider) this.nameProvider).source.listener;
        NativeAdEngine configData = (NativeAdEngine) this.configProvider.get();
        NativeAdAssets value = ((HolderProvider) this.assetsProvider).getValue();
        return new NamedConfig(str, configData, value);
    }
}
