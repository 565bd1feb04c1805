package app.core;

/**
 * The module instance a SwitchSupplier built for its default case keeps; it is never read.
 */
public final class SupplierModule {
}
