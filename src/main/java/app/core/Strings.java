package app.core;

/**
 * String checks.
 */
public final class Strings {
    private Strings() {
    }

    /** True for null, empty, or only whitespace. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
