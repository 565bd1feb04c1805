/*
 * Accepts only the integers 0 through 4 and rejects every other value, negatives included.
 */
package app.core;

public final class ValidTypeFilter implements EnumVerifier {
    public static final ValidTypeFilter INSTANCE = new ValidTypeFilter();

    @Override
    public boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
