package app.signin;

/**
 * Codes of the sign-in and telemetry binder calls.
 */
public final class SignInCodes {
    /** Read before the telemetry report is sent. */
    public static final int CODE = 1;

    private SignInCodes() {
    }
}
