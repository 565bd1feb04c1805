/*
 * Holds a single static AtomicLong, initialised to zero, shared by all code that reads or updates
 * it.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceCounter {
    public static final AtomicLong counter;

    static {
        AtomicLong atomicLong;
        AtomicLong atomicLong2 = new AtomicLong();
        atomicLong = atomicLong2;
        counter = atomicLong;
    }
}
