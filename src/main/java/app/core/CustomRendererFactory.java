package app.core;

/**
 * Binding of the renderer graphs over paramsAlias, selfAlias, dispatchAlias2, customRenderer, errorReporter: each call resolves the inputs and
 * hands out their values together.
 */
public final class CustomRendererFactory implements Provider2 {
    public final Provider2 paramsAlias;
    public final InstanceProvider selfAlias;
    public final Provider2 dispatchAlias2;
    public final Provider2 customRenderer;
    public final ValueSupplier3 errorReporter;

    public CustomRendererFactory(Provider2 paramsAlias, InstanceProvider selfAlias, Provider2 dispatchAlias2, Provider2 customRenderer, ValueSupplier3 errorReporter) {
        this.paramsAlias = paramsAlias;
        this.selfAlias = selfAlias;
        this.dispatchAlias2 = dispatchAlias2;
        this.customRenderer = customRenderer;
        this.errorReporter = errorReporter;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, paramsAlias, selfAlias, dispatchAlias2, customRenderer, errorReporter);
    }
}
