package app.common;

/**
 * Attaches a failure that happened while cleaning up to the failure that is already on its way.
 */
public final class ThrowableSuppressor {
    public static final ThrowableSuppressor INSTANCE = new ThrowableSuppressor();

    /** Adds {@code suppressed} to {@code thrown}, unless they are the same throwable. */
    public final void suppress(Throwable thrown, Throwable suppressed) {
        if (thrown != suppressed) {
            thrown.addSuppressed(suppressed);
        }
    }
}
