package app.core;

import sun.misc.Unsafe;

/**
 * Compare-and-swap of an object field through {@link Unsafe}.
 */
public final class UnsafeCas {
    private UnsafeCas() {
    }

    /** Writes update at offset of target if the field still holds expect; true when written. */
    public static boolean compareAndSwap(Unsafe unsafe, Object target, long offset, Object expect, Object update) {
        return unsafe.compareAndSwapObject(target, offset, expect, update);
    }
}
