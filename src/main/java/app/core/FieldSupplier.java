/*
 * Supplier that returns the signals field of the AdRequestParams2 it holds, reading it again on
 * each call to get.
 */
package app.core;

public final class FieldSupplier implements TypedSupplier {
    public final AdRequestParams2 source;

    public FieldSupplier(AdRequestParams2 adRequestParams2) {
        this.source = adRequestParams2;
    }

    @Override
    public final Object get() {
        return this.source.signals;
    }
}
