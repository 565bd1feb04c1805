/*
 * Creates one shared Trace through Trace.create() when the class loads.
 */
package app.core;

public final class LoggerHolder {
    public static final Trace DEFAULT_LOGGER = Trace.create();
}
