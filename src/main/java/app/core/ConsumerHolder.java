package app.core;

import app.pool.Consumer;

/**
 * Hands a string to its delegate; a DeferredCall of kind 1 or 2 does so on the main thread.
 */
public final class ConsumerHolder {
    public final Consumer delegate;

    public ConsumerHolder(Consumer delegate) {
        this.delegate = delegate;
    }
}
