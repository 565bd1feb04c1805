package app.core;

/**
 * Listener told when an ad was rendered.
 */
public interface RenderEventSource {
}
