/*
 * Immutable record of a pool entry's slot list, Permutation config, maximum size and timeout in
 * milliseconds, with a static accessor for each field.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class PoolEntryState {
    public final List slots;
    public final Permutation config;
    public final int maxSize;
    public final long timeoutMillis;

    /**
     * The list is stored as passed, so later changes made through the caller's reference show
     * through slotsOf.
     */
    public PoolEntryState(ArrayList slots, Permutation permutation, int maxSize, long timeoutMillis) {
        this.slots = slots;
        this.config = permutation;
        this.maxSize = maxSize;
        this.timeoutMillis = timeoutMillis;
    }

    public static int maxSizeOf(PoolEntryState state) {
        return state.maxSize;
    }

    public static List slotsOf(PoolEntryState state) {
        return state.slots;
    }

    public static long timeoutMillisOf(PoolEntryState state) {
        return state.timeoutMillis;
    }

    public static Permutation configOf(PoolEntryState state) {
        return state.config;
    }
}
