package app.core;

/**
 * The ad web view's settings as its host hands them on.
 */
public final class AdViewSettings {
}
