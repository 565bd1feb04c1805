/*
 * A single shared instance answers the range check; negative values and values above 3 give false.
 */
package app.core;

/** Accepts the values 0 to 3. */
public final class ValidRangeChecker implements EnumVerifier {
    public static final ValidRangeChecker INSTANCE = new ValidRangeChecker();

    @Override
    public boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
