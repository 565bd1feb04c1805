package app.core;

/**
 * The verifier of AppInfoMessage's channel field. The channel numbers are not listed anywhere in
 * the code, so every number is kept as a known value.
 */
public final class ChannelValidityCheck implements EnumVerifier {
    public static final ChannelValidityCheck INSTANCE = new ChannelValidityCheck();

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
