package app.core;

/** Provides the signal config it was built with. */
public final class FieldSupplier2 implements TypedSupplier {
    public final SignalConfig value;

    public FieldSupplier2(SignalConfig value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
