package app.core;

/**
 * A monitor guarding shared state. A runnable of kind 0 takes and releases it, so it runs only
 * once whoever holds the monitor has let go.
 */
public final class LockObject {
}
