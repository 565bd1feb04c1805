package app.core;

/** Provides the click listener holder of an ad view binding. */
public final class ClickHolderProvider implements TypedSupplier {
    public final AdViewBinding holder;

    public ClickHolderProvider(AdViewBinding holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        ClickListenerHolder clickListener = this.holder.clickListener;
        Preconditions.requireNonNullProvides(clickListener);
        return clickListener;
    }
}
