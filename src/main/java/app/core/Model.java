package app.core;

/**
 * The model an overlay's host shows (HostView.getModel); ServiceProvider8 pairs one with its
 * config and storage.
 */
public interface Model {
}
