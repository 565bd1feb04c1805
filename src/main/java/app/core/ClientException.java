package app.core;

/**
 * Thrown by ClientFactory.create when the ad web view cannot be created; the cause is what the
 * creation threw.
 */
public final class ClientException extends WebViewException {
    public ClientException(Throwable cause) {
        initCause(cause);
    }
}
