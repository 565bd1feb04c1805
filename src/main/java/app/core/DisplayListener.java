package app.core;

/**
 * Listener of a banner's display events; the banner manager registers it with its attach
 * listeners.
 */
public interface DisplayListener {
}
