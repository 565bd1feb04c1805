package app.core;

/**
 * Thrown when the web view an ad needs cannot be created.
 */
public class WebViewException extends AdLoadException {
}
