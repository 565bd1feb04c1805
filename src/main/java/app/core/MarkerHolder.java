package app.core;

/**
 * Holds the marker state the request consumers read; reading it loads this class first.
 */
public final class MarkerHolder {
    public static int state;

    private MarkerHolder() {
    }
}
