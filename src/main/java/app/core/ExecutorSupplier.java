/*
 * Each get wraps the NativeAdAssets of a HolderProvider source in a new ImageAspectRatioProvider;
 * any other source fails the cast.
 */
package app.core;

public final class ExecutorSupplier implements TypedSupplier {
    public final ValueProvider2 source;

    @Override
    public final Object get() {
        NativeAdAssets assets = ((HolderProvider) source).getValue();
        return new ImageAspectRatioProvider(assets);
    }

    public ExecutorSupplier(ValueProvider2 source2) {
        this.source = source2;
    }
}
