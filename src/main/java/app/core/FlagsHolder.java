package app.core;

/** Holds where the current flags come from, so they can be persisted. */
public final class FlagsHolder {
    public final ValueProvider2 flagsSupplier;

    public FlagsHolder(ValueProvider2 flagsSupplier) {
        this.flagsSupplier = flagsSupplier;
    }
}
