package app.core;

/**
 * Binding of the renderer graphs over contextBridge, sessionProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class AppSignalProvider implements Provider2 {
    public final ContextProvider2 contextBridge;
    public final SessionProvider sessionProvider;

    public AppSignalProvider(ContextProvider2 contextBridge, SessionProvider sessionProvider) {
        this.contextBridge = contextBridge;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contextBridge, sessionProvider);
    }
}
