package app.core;

/**
 * Starts an asynchronous step and returns the future of its result; may throw.
 */
public interface ThrowingSupplier {
    AdRef call() throws Exception;
}
