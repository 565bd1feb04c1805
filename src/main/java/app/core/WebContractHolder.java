package app.core;

/** Provides the web view contract of an ad view binding, read on each call. */
public final class WebContractHolder implements TypedSupplier {
    public final AdViewBinding holder;

    public WebContractHolder(AdViewBinding holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        ClickListenerHolder contract = this.holder.contract;
        Preconditions.requireNonNullProvides(contract);
        return contract;
    }
}
