package app.core;

/**
 * Binding of the renderer graphs over device, flags, network, logger: each call resolves the inputs and
 * hands out their values together.
 */
public final class EnvironmentFactory implements Provider2 {
    public final Provider2 device;
    public final Provider2 flags;
    public final Provider2 network;
    public final Provider2 logger;

    public EnvironmentFactory(Provider2 device, Provider2 flags, Provider2 network, Provider2 logger) {
        this.device = device;
        this.flags = flags;
        this.network = network;
        this.logger = logger;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, device, flags, network, logger);
    }
}
