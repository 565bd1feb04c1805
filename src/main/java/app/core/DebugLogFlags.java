/*
 * Declares two boolean flags, both off by default, for debug logging and WebView interception.
 */
package app.core;

public final class DebugLogFlags {
    public static final Flag<Boolean> debugLoggingEnabled = Flag.booleanFlag("gads:debug_logging_feature:enable", false);
    public static final Flag<Boolean> interceptWebView = Flag.booleanFlag("gads:debug_logging_feature:intercept_web_view", false);
}
