package app.core;

/**
 * The web delegate an interstitial ad's holder (StateHolder) is built with; the holder keeps it and
 * calls nothing on it through this type.
 */
public interface WebDelegate {
}
