package app.core;

/**
 * Told when a switch of the ad view changes; the web view client (AdSignals.loadHandler) calls it
 * once the page has loaded.
 */
public interface ChangeListener {
    void onChanged(boolean value);
}
