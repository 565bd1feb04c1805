package app.core;

/**
 * Binding of the renderer graphs over zoneContextModule, zoneNetwork, zoneDevice: each call resolves the inputs and
 * hands out their values together.
 */
public final class ZoneFactory implements Provider2 {
    public final ContextProvider zoneContextModule;
    public final Provider2 zoneNetwork;
    public final Provider2 zoneDevice;

    public ZoneFactory(ContextProvider zoneContextModule, Provider2 zoneNetwork, Provider2 zoneDevice) {
        this.zoneContextModule = zoneContextModule;
        this.zoneNetwork = zoneNetwork;
        this.zoneDevice = zoneDevice;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, zoneContextModule, zoneNetwork, zoneDevice);
    }
}
