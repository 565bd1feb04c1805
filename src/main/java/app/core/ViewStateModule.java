package app.core;

/**
 * The banner's ad size, from its view binding.
 */
public final class ViewStateModule implements TypedSupplier {
    public final AdViewBinding binding;

    public ViewStateModule(AdViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public final Object get() {
        return this.binding.size;
    }
}
