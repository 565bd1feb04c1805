/*
 * A shared check that accepts only 0 and 1; every other value, including 2 and any negative,
 * fails.
 */
package app.core;

public final class NonNegativeOrBinaryPredicate implements EnumVerifier {
    public static final NonNegativeOrBinaryPredicate INSTANCE = new NonNegativeOrBinaryPredicate();

    @Override // app.core.EnumVerifier
    public final boolean isInRange(int i) {
        return i == 0 || i == 1;
    }
}
