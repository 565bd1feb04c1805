/*
 * Checked exception raised when the overlay cannot get a webview, built from a cause or a message.
 */
package ads.overlay;

public final class WebViewUnavailableException
extends Exception {
    public WebViewUnavailableException(Exception exception) {
        super("Could not obtain webview for the overlay.", exception);
    }

    public WebViewUnavailableException(String message) {
        super(message);
    }
}
