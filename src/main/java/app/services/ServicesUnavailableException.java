package app.services;

/**
 * Google Play services is missing or cannot be used on this device.
 */
public final class ServicesUnavailableException extends ServiceStateException {
    public final int errorCode;

    public ServicesUnavailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
