package app.core;

/**
 * The step after a guarded preload succeeds: the loaded ad passes on unchanged and the guard stays
 * open, so tryAcquire can hand it out once. (On failure ExceptionRethrower closes the guard.)
 */
public final class LoadSuccessStep implements Transformer2 {
    public final SingleUseGuard guard;
    public final KeyHolder holder;
    public final Tagged2 pool;
    public final AdExecutorProvider config;

    public LoadSuccessStep(SingleUseGuard guard, KeyHolder holder, Tagged2 pool, AdExecutorProvider config) {
        this.guard = guard;
        this.holder = holder;
        this.pool = pool;
        this.config = config;
    }

    @Override // app.core.Transformer2
    public final Object apply(Object loaded) {
        return loaded;
    }
}
