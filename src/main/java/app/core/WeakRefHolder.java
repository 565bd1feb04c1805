package app.core;

/**
 * Provides the weak reference to the context that the app component's context module keeps.
 */
public final class WeakRefHolder implements Provider2 {
    public final ContextHolder module;

    public WeakRefHolder(ContextHolder module) {
        this.module = module;
    }

    @Override // app.core.Provider2
    public final Object get() {
        return this.module.weakRef;
    }
}
