package app.core;

/**
 * The listener an AudioTrackSink reports to: it reaches the renderer that owns the sink, whose
 * dispatcher the sink posts its events to and which it marks when playback jumps position.
 */
public final class DelegateWrapper {
    public final Renderer delegate;

    public DelegateWrapper(Renderer delegate) {
        this.delegate = delegate;
    }

    /** The audio renderer as its sink sees it. */
    public static final class Renderer {
        public final HandlerDispatcher eventDispatcher;
        /** Set by the sink when it finds a gap in the presentation times. */
        public boolean positionDiscontinuity;

        public Renderer(HandlerDispatcher eventDispatcher) {
            this.eventDispatcher = eventDispatcher;
        }
    }
}
