package app.core;

/**
 * Maps the loaded value of a future provider's loader: nothing shows what it becomes, so it hands
 * out the bound values of its kind over the value and the provider's request.
 */
public final class FutureCallback implements Transformer2 {
    public final FutureProvider provider;
    public final int kind;

    public FutureCallback(FutureProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        return BoundValues.of(this.kind, input, this.provider.storage);
    }
}
