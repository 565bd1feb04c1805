package app.core;

public final class HolderProvider implements FactorySource {
    public final ValueHolder holder;

    public HolderProvider(ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return getValue();
    }

    /**
     * The held value must be non-null. It is cast to NativeAdAssets.
     */
    public final NativeAdAssets getValue() {
        Object obj = holder.value;
        Preconditions.requireNonNullProvides(obj);
        return (NativeAdAssets) obj;
    }
}
