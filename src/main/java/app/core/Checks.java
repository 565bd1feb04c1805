package app.core;

import android.util.Log;

/**
 * Argument, state and null checks the components run before using a value, and the error log of
 * the viewability code.
 */
public final class Checks {
    private static final String TAG = "Checks";

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Like checkNotNull, for a value whose absence means a wrong state. */
    public static Object checkNotNullState(Object reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Fails with the message when the parsed input does not hold what the reader expects. */
    public static void checkInput(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static Object notNull(Object reference) {
        return checkNotNull(reference);
    }

    public static Object requireNonNull(Object reference) {
        return checkNotNull(reference);
    }

    /** Throws NullPointerException when a provides method gave null. */
    public static Object requireNonNullProvides(Object reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }

    /** Throws when a builder's required value was never set. */
    public static void checkSet(Object reference, Class type) {
        if (reference == null) {
            throw new IllegalStateException(String.valueOf(type.getCanonicalName()).concat(" must be set"));
        }
    }

    public static void logError(String message, Exception e) {
        Log.e(TAG, message, e);
    }

    /** Null check on method arguments. */
    public static final class Args {
        public static Object checkNotNull(Object reference) {
            return Checks.checkNotNull(reference);
        }
    }

    /** Null check on a reported error. */
    public static final class ErrorReporter {
        public static Object checkNotNull(Object reference) {
            return Checks.checkNotNull(reference);
        }
    }

    /** Null check on a named parameter. */
    public static final class Params {
        public static Object requireNotNull(Object reference, String name) {
            if (reference == null) {
                throw new NullPointerException(name);
            }
            return reference;
        }
    }
}
