package app.core;

/**
 * Receives creation and status notifications; onStatus hands over a MultiCallback.
 */
public interface StatusListener {
    void onCreated();

    void onStatus(final MultiCallback callback);
}
