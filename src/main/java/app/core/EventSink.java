package app.core;

/**
 * Listener of a native ad's JavaScript engine: errors, the end of a run, key-value pairs,
 * notifications, readiness and status messages.
 */
public interface EventSink {
    void onError(String message);

    void onEnd();

    void onPair(String key, String value);

    void onNotify(String message);

    void onReady();

    void onStatus(String status);
}
