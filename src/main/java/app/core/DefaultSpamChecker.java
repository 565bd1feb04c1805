package app.core;

/**
 * The verifier of ConfigMessage14's third field. Its enum numbers are not listed anywhere in the code, so every number is
 * kept as a known value.
 */
public final class DefaultSpamChecker implements EnumVerifier {
    public static final DefaultSpamChecker INSTANCE = new DefaultSpamChecker();

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
