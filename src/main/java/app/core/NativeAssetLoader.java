package app.core;

/**
 * Loads the video asset of a native ad: the player factory builds its web view, the resolver, the
 * active view listener and the event router serve it. config holds the native ad's video
 * settings, which the ad's response fills in; source is the same settings.
 */
public final class NativeAssetLoader {
    public final PlayerFactory playerFactory;
    public final UrlResolver2 urlResolver;
    public final VideoActiveViewListener activeViewListener;
    public final EventRouter eventRouter;
    public final VideoSettings config = new VideoSettings();
    public final VideoSettings source = config;

    public NativeAssetLoader(PlayerFactory playerFactory, UrlResolver2 urlResolver,
            VideoActiveViewListener activeViewListener, EventRouter eventRouter) {
        this.playerFactory = playerFactory;
        this.urlResolver = urlResolver;
        this.activeViewListener = activeViewListener;
        this.eventRouter = eventRouter;
    }

    /** A native ad's video settings: its video source and the data its view is set up with. */
    public static final class VideoSettings {
        public Object videoSource;
        public Object drmInitData;
    }
}
