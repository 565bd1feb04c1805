package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the paid event listener of an ad; it is replaced by each set.
 */
public final class PaidEventHolder {
    public final AtomicReference listenerRef = new AtomicReference();
}
