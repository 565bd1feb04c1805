package app.core;

/** A listener for a renderer's video events, as the renderer's event dispatcher holds it. */
public interface PlaybackListener {
}
