package app.platform;

/**
 * Calls that depend on the platform's Java level.
 */
public final class PlatformSupport {
    public static final PlatformSupport INSTANCE = new PlatformSupport();

    /** Records exception as suppressed by cause. */
    public final void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
