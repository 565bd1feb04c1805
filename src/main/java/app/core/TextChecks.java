package app.core;

/**
 * String checks the request paths use.
 */
public final class TextChecks {
    private TextChecks() {
    }

    /** True for a null or empty string. */
    public static boolean isNullOrEmpty(String value) {
        return UiConstants.isNullOrEmpty(value);
    }
}
