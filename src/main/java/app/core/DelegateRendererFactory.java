package app.core;

/**
 * Binding of the renderer graphs over executor, clockProvider, versionSupplier, registry, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class DelegateRendererFactory implements Provider2 {
    public final Provider2 executor;
    public final Provider2 clockProvider;
    public final Provider2 versionSupplier;
    public final Provider2 registry;
    public final int kind;

    public DelegateRendererFactory(Provider2 executor, Provider2 clockProvider, Provider2 versionSupplier, Provider2 registry, int kind) {
        this.executor = executor;
        this.clockProvider = clockProvider;
        this.versionSupplier = versionSupplier;
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, executor, clockProvider, versionSupplier, registry);
    }
}
