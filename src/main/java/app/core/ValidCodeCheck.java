/*
 * A shared verifier that accepts only the codes 0, 1 and 2 and rejects every other int.
 */
package app.core;

public final class ValidCodeCheck implements EnumVerifier {
    public static final ValidCodeCheck INSTANCE = new ValidCodeCheck();

    @Override 
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
