package app.core;

/**
 * Told the outcome of one banner adapter's load: loaded, or failed with a message and code.
 */
public interface BannerAdapterListener {
    void notifyLoaded();

    void handleString(String error, int code);
}
