package app.core;

/**
 * Holds the ad service callback; enabled once a callback is set.
 */
public final class ServiceCallbackHolder {
    public AdServiceCallback callback;

    public final synchronized void set(AdServiceCallback callback) {
        this.callback = callback;
    }

    public final synchronized boolean isEnabled() {
        return this.callback != null;
    }
}
