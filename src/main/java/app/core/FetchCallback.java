package app.core;

/**
 * Hears the outcome of one url ping.
 */
public interface FetchCallback {
    /** success is true when the server answered the ping with a 2xx code. */
    void onFetched(String url, boolean success);
}
