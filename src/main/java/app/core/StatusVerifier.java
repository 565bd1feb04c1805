package app.core;

/**
 * The verifier of ConfigMessage8's status field. Its enum numbers are not listed anywhere in the code, so every number is
 * kept as a known value.
 */
public final class StatusVerifier implements EnumVerifier {
    public static final StatusVerifier INSTANCE = new StatusVerifier();

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
