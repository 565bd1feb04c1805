/*
 * Accepts only the values 0, 1, 2 and 3; INSTANCE is a shared stateless instance.
 */
package app.core;

public final class IntRangeValidator implements EnumVerifier {
    public static final IntRangeValidator INSTANCE = new IntRangeValidator();

    @Override
    public final boolean isInRange(int i) {
        return i == 0 ? true : i == 1 ? true : i == 2 ? true : i == 3;
    }
}
