package app.core;

/**
 * The listener an ad view's host sets on it (ClickListenerHolder.setAdListener).
 */
public interface HostAdListener {
}
