package app.core;

public final class HolderProvider implements FactorySource {
    public final ValueHolder holder;

    public HolderProvider(ValueHolder holder) {
        this.holder = holder;
    }

    /** Holds the payload of a view event (a native ad's assets, kind 6). */
    public HolderProvider(ViewEvent event) {
        this(new ValueHolder(event.payload));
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
