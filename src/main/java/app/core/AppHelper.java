package app.core;

/**
 * The SDK's app helper; it holds no state the callers here read.
 */
public final class AppHelper {
}
