package app.core;

/**
 * The SDK's view bridge service; it holds no state the callers here read.
 */
public final class Bridge {
}
