package app.core;

/**
 * Binding of the service graph over the tracker source: each call resolves it and hands out its
 * value.
 */
public final class TrackerFactory implements Provider2 {
    public final TrackerSourceFactory trackerSource;
    public final int kind;

    public TrackerFactory(TrackerSourceFactory trackerSource, int kind) {
        this.trackerSource = trackerSource;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, trackerSource);
    }
}
