package app.core;

/**
 * Argument, state and null checks, and the CSI reporter's set-up, under the names the components
 * use; the work is done by Preconditions.
 */
public final class CsiUtils {

    /** Throws NullPointerException when a provides method gave null. */
    public static void requireNonNullProvides(Object value) {
        Preconditions.requireNonNullProvides(value);
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Throws IllegalStateException when value is null. */
    public static void checkNotNullState(Object value) {
        Preconditions.checkStateNotNull(value);
    }

    /** Throws IllegalStateException naming the class when a builder value was not set. */
    public static void checkSet(Object value, Class cls) {
        Preconditions.checkBuilderRequirement(value, cls);
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static void checkElementIndex(int index, int size) {
        Preconditions.checkIndex(index, size);
    }

    /** Sets the reporter up from its config; a config without context or version is rejected. */
    public static void initialize(CsiReporter reporter, CsiReporterConfig config) {
        Preconditions.initCsi(reporter, config);
    }

    /** The bytes as Java string text: printable ASCII as is, the rest escaped. */
    public static String escapeToJavaString(ByteSequence bytes) {
        return Preconditions.escapeBytes(bytes);
    }
}
