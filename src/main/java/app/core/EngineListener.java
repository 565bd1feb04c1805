package app.core;

/** The player engine's own listener for its renderers' video events. */
public final class EngineListener implements PlaybackListener {
    public final PlaybackEngine engine;

    public EngineListener(PlaybackEngine engine) {
        this.engine = engine;
    }
}
