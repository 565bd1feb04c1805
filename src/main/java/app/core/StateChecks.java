package app.core;

/**
 * Argument and state checks of the collection and bit-reader code.
 */
public final class StateChecks {

    private StateChecks() {
    }

    /** Throws {@link IllegalStateException} with the message when the expression is false. */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws {@link IllegalArgumentException} when the expression is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
