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

    /** Hands one event to a sink: each of its properties as a key-value pair. */
    static void dispatch(EventSink sink, java.util.Map<String, String> event) {
        for (java.util.Map.Entry<String, String> entry : event.entrySet()) {
            sink.onPair(entry.getKey(), entry.getValue());
        }
    }
}
