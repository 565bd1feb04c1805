package app.core;

/**
 * Binding of the renderer graphs over session, defaultScheduler, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class SessionLoaderFactory implements Provider2 {
    public final Object session;
    public final CipherProvider defaultScheduler;
    public final int kind;

    public SessionLoaderFactory(Object session, CipherProvider defaultScheduler, int kind) {
        this.session = session;
        this.defaultScheduler = defaultScheduler;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, session, defaultScheduler);
    }
}
