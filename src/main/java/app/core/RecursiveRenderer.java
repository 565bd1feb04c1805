package app.core;

/**
 * Binding of the renderer graphs over scheduler, contextFlags, signalFlags: each call resolves the inputs and
 * hands out their values together.
 */
public final class RecursiveRenderer implements Provider2 {
    public final Provider2 scheduler;
    public final ConfigFactory contextFlags;
    public final FieldSupplier2 signalFlags;

    public RecursiveRenderer(Provider2 scheduler, ConfigFactory contextFlags, FieldSupplier2 signalFlags) {
        this.scheduler = scheduler;
        this.contextFlags = contextFlags;
        this.signalFlags = signalFlags;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, scheduler, contextFlags, signalFlags);
    }
}
