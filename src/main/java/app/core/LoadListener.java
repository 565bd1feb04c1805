package app.core;

/**
 * Told when an ad has loaded.
 */
public interface LoadListener {
    void onLoaded();
}
