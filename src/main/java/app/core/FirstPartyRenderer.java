package app.core;

/**
 * Binding of the renderer graphs over the inputs it was built with, chosen by kind: each call
 * resolves the inputs and hands out their values together.
 */
public final class FirstPartyRenderer implements Provider2 {
    public final Object[] inputs;
    public final int kind;

    public FirstPartyRenderer(InstanceProvider selfInstance, ServiceSource5 firstPartySource, Provider2 reporter, Provider2 renderSourceProvider) {
        this.inputs = new Object[] {selfInstance, firstPartySource, reporter, renderSourceProvider};
        this.kind = 0;
    }

    public FirstPartyRenderer(Provider2 listener, DataProvider packageModule, AppContextHolder pool, Provider2 adapterProvider, InstanceProvider selfProvider, Provider2 firstPartyAdapter) {
        this.inputs = new Object[] {listener, packageModule, pool, adapterProvider, selfProvider, firstPartyAdapter};
        this.kind = 0;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, inputs);
    }
}
