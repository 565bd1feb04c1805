package app.core;

/**
 * A value that is handed out on demand, possibly created on the first call.
 */
public interface AssetHolderSource {
    Object get();
}
