package app.core;

/**
 * The click reporter used when the alternate source is switched on; it listens for ad clicks.
 */
public interface RequestServiceAlt extends ads.client.OverlayCallbacks {
}
