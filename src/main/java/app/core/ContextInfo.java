package app.core;

/**
 * Binding of the renderer graphs over context: each call resolves the inputs and
 * hands out their values together.
 */
public final class ContextInfo implements Provider2 {
    public final AdRequestParams2 context;

    public ContextInfo(AdRequestParams2 context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, context);
    }
}
