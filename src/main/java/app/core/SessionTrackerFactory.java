package app.core;

/**
 * Binding of the renderer graphs over adLoader, defaultScheduler, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class SessionTrackerFactory implements Provider2 {
    public final Object adLoader;
    public final CipherProvider defaultScheduler;
    public final int kind;

    public SessionTrackerFactory(Object adLoader, CipherProvider defaultScheduler, int kind) {
        this.adLoader = adLoader;
        this.defaultScheduler = defaultScheduler;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, adLoader, defaultScheduler);
    }
}
