/*
 * Holds the boolean flag gads:log:verbose_enabled, which defaults to false.
 */
package app.core;

public final class VerboseLogging {
    public static final FlagKey VERBOSE_ENABLED;

    static {
        VERBOSE_ENABLED = Flag.ofBoolean("gads:log:verbose_enabled", false);
    }
}
