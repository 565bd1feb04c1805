package app.core;

/**
 * How CSI parameters that arrive twice are joined.
 */
public final class CsiKeys {
    /** Keeps the value stored first. */
    public static final FirstNonNullJoiner DEFAULT_JOINER = new FirstNonNullJoiner();

    /** Event ids: the values are kept side by side, separated by commas. */
    public static final BaseJoiner EVENT_JOINER = new BaseJoiner() {
        @Override
        public String join(String stored, String added) {
            if (stored == null) {
                return added;
            }
            if (added == null) {
                return stored;
            }
            return stored + "," + added;
        }
    };

    private CsiKeys() {
    }
}
