package app.services;

/**
 * Google Play services is not in a state the caller can use.
 */
public class ServiceStateException extends Exception {
    public ServiceStateException() {
    }
}
