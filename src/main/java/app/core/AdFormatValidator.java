/*
 * Accepts an int only when it lies between 0 and 11 inclusive. Negative values and anything above
 * 11 fall to the default branch and are rejected.
 */
package app.core;

public final class AdFormatValidator implements EnumVerifier {

    /**
     * Holds no state, so callers can share this single instance.
     */
    public static final AdFormatValidator INSTANCE = new AdFormatValidator();

    @Override
    public final boolean isInRange(final int value) {
        switch (value) {

            case 0: return true;
            case 1: return true;
            case 2: return true;
            case 3: return true;
            case 4: return true;
            case 5: return true;
            case 6: return true;
            case 7: return true;
            case 8: return true;
            case 9: return true;
            case 10: return true;
            case 11: return true;
            default: return false;

        }
    }

}
