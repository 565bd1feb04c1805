package app.core;

/**
 * Declares no members of its own beyond those of ValueSupplier.
 */
public abstract class BaseRequest extends ValueSupplier {
}
