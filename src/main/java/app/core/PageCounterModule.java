package app.core;

/**
 * Hands out the view binding's web view contract (its click listener holder), read on each call so
 * a holder set later is seen. A binding without one yields null rather than an exception.
 */
public final class PageCounterModule implements TypedSupplier {
    public final AdViewBinding binding;

    public PageCounterModule(AdViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public final Object get() {
        return this.binding.clickListener;
    }
}
