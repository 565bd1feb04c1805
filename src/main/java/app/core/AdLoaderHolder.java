package app.core;

/**
 * Hands out the future of a loaded ad by its response id.
 */
public interface AdLoaderHolder {
    SettableResultFuture getFuture(String responseId);
}
