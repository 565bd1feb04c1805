package app.core;

/**
 * Binding of the service graph over the context and the ad session: each call resolves them and
 * hands out their values together.
 */
public final class SessionContextFactory implements Provider2 {
    public final ContextHolder contextHolder;
    public final AdSession adSession;

    public SessionContextFactory(ContextHolder contextHolder, AdSession adSession) {
        this.contextHolder = contextHolder;
        this.adSession = adSession;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contextHolder, adSession);
    }
}
