package app.core;

/**
 * Holds the platform state the string helpers read; reading it loads this class first.
 */
public final class Platform {
    public static int state;

    private Platform() {
    }
}
