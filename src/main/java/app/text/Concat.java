package app.text;

/**
 * Builds messages out of a fixed prefix and a number.
 */
public final class Concat {
    /** "Response code: " and 404 give "Response code: 404". */
    public static String append(String prefix, int value) {
        return prefix + value;
    }
}
