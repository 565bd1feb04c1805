package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Compare-and-set through an {@link AtomicReferenceFieldUpdater}.
 */
public final class AtomicUpdaters {
    private AtomicUpdaters() {
    }

    /** Sets the field of target to update if it still holds expect; true when set. */
    @SuppressWarnings("unchecked")
    public static boolean compareAndSet(AtomicReferenceFieldUpdater updater, Object target, Object expect, Object update) {
        return updater.compareAndSet(target, expect, update);
    }
}
