package hashing;

/**
 * Folds a value's hash into a running hash code the way generated hashCode methods do.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** (seed + value's hash) * multiplier; a null value counts as 0. */
    public static int combine(Object value, int seed, int multiplier) {
        return (seed + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
