package app.core;

/**
 * The version set binding of a graph, as one of its products hands it on.
 */
public final class SetSupplierAdapter {
    public final SetSupplier supplier;

    public SetSupplierAdapter(SetSupplier supplier) {
        this.supplier = supplier;
    }
}
