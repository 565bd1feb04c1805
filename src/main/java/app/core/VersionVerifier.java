package app.core;

/**
 * The verifier of ConfigMessage13's version field. Its enum numbers are not listed anywhere in the code, so every number is
 * kept as a known value.
 */
public final class VersionVerifier implements EnumVerifier {
    public static final VersionVerifier INSTANCE = new VersionVerifier();

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
