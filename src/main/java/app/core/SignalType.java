package app.core;

/**
 * Kinds of signal a request step collects.
 */
public enum SignalType {
    WEBVIEW_COOKIE
}
