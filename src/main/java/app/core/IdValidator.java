/*
 * Shared EnumVerifier that accepts an int only when IdRegistry.lookup returns a non-null value for
 * it.
 */
package app.core;

public final class IdValidator implements EnumVerifier {
    @Override
    public final boolean isInRange(int i) {
        return IdRegistry.lookup(i) != null;
    }

    public static final IdValidator INSTANCE = new IdValidator();
}
