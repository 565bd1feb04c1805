package app.core;

/** Supplies the set of signal flows the set factory gathers. */
public final class FlowSupplier implements TypedSupplier {
    public final SetFactory flows;

    public FlowSupplier(SetFactory flows) {
        this.flows = flows;
    }

    @Override
    public final Object get() {
        return flows.get();
    }
}
