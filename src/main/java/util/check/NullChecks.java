package util.check;

/**
 * Null checks that name what was null in the exception they throw.
 */
public final class NullChecks {
    private NullChecks() {
    }

    // A parameter that must not be null.
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    // The value of an expression that must not be null.
    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    // A reference that must not be null; the message is the template with its %s filled by arg.
    public static Object checkNotNull(Object reference, Object arg, String template) {
        if (reference == null) {
            throw new NullPointerException(template.replace("%s", String.valueOf(arg)));
        }
        return reference;
    }

    // Equality that treats two nulls as equal.
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    // A parameter that must not be null (same check as checkNotNullParameter).
    public static void requireParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    // A value that must not be null.
    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
