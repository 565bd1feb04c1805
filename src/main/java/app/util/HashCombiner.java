package app.util;

/**
 * Folds one more value into a running hash: (seed + the value's hash) * multiplier, where a null
 * value adds 0.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(Object value, int seed, int multiplier) {
        return (seed + (value != null ? value.hashCode() : 0)) * multiplier;
    }
}
