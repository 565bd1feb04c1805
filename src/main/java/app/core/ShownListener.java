package app.core;

/**
 * Takes a client session whose state changed (shown, or failed), to report it.
 */
public interface ShownListener {
    void onStateChanged(ClientSession session);
}
