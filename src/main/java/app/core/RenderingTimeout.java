/*
 * Declares the rendering timeout flag in milliseconds, with a default of 60000.
 */
package app.core;

public final class RenderingTimeout {
    public static final Flag<Long> renderingTimeoutMs = Flag.longFlag("gads:rendering:timeout_ms", 60000L);
}
