package app.core;

/**
 * Binding of the renderer graphs over contextProvider, gotoProvider, remoteProvider, cookieProvider, kProvider, publicProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class SessionProvider implements Provider2 {
    public final ContextProvider contextProvider;
    public final Provider2 gotoProvider;
    public final Provider2 remoteProvider;
    public final Provider2 cookieProvider;
    public final Provider2 kProvider;
    public final Provider2 publicProvider;

    public SessionProvider(ContextProvider contextProvider, Provider2 gotoProvider, Provider2 remoteProvider, Provider2 cookieProvider, Provider2 kProvider, Provider2 publicProvider) {
        this.contextProvider = contextProvider;
        this.gotoProvider = gotoProvider;
        this.remoteProvider = remoteProvider;
        this.cookieProvider = cookieProvider;
        this.kProvider = kProvider;
        this.publicProvider = publicProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contextProvider, gotoProvider, remoteProvider, cookieProvider, kProvider, publicProvider);
    }
}
