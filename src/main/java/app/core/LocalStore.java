package app.core;

/**
 * Local key-value store the store component keeps its entries in.
 */
public interface LocalStore {
}
