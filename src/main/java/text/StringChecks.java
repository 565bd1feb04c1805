package text;

/**
 * String tests of the ad request path.
 */
public final class StringChecks {
    /** True for a null or empty string: there is nothing to send. */
    public static boolean matches(String value) {
        return value == null || value.isEmpty();
    }
}
