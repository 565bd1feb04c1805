package app.core;

/**
 * The banner's ad view, from its view binding.
 */
public final class ViewEventModule implements TypedSupplier {
    public final AdViewBinding binding;

    public ViewEventModule(AdViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public final Object get() {
        return this.binding.view;
    }
}
