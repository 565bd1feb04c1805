package app.core;

/**
 * Binding of the renderer graphs over renderer, lists, breakProvider, chosen by kind: each call
 * resolves the inputs and hands out their values together.
 */
public final class ProductFactory implements Provider2 {
    public final Object renderer;
    public final SetFactory lists;
    public final Provider2 breakProvider;
    public final int kind;

    public ProductFactory(Object renderer, SetFactory lists, Provider2 breakProvider, int kind) {
        this.renderer = renderer;
        this.lists = lists;
        this.breakProvider = breakProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, renderer, lists, breakProvider);
    }
}
