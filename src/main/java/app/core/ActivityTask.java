package app.core;

/**
 * The measurement task running while the app is in the foreground.
 */
public final class ActivityTask {
}
