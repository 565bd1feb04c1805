/*
 * Network error whose message puts "Invalid content range: " in front of the given text.
 */
package app.core;

public final class InvalidContentRangeException extends NetworkException2 {
    public InvalidContentRangeException(final String s) {
        super("Invalid content range: " + s, 2000, 1);
    }
}
