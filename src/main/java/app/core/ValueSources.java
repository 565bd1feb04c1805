package app.core;

/**
 * Shared value sources.
 */
public final class ValueSources {
    /** The source with no value: get throws IllegalStateException. */
    public static final ValueSource ABSENT = new ValueSource() {
        @Override
        public Object get() {
            throw new IllegalStateException("The value source has no value.");
        }

        @Override
        public String toString() {
            return "ValueSources.ABSENT";
        }
    };

    private ValueSources() {
    }
}
