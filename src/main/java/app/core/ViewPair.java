package app.core;

/**
 * Binding of the renderer graphs over viewContextFactory, viewHolderFactory: each call resolves the inputs and
 * hands out their values together.
 */
public final class ViewPair implements Provider2 {
    public final ContextProvider2 viewContextFactory;
    public final ViewHolderFactory viewHolderFactory;

    public ViewPair(ContextProvider2 viewContextFactory, ViewHolderFactory viewHolderFactory) {
        this.viewContextFactory = viewContextFactory;
        this.viewHolderFactory = viewHolderFactory;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, viewContextFactory, viewHolderFactory);
    }
}
