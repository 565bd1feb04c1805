package app.core;

/**
 * Binding of the renderer graphs over trackingNetwork: each call resolves the inputs and
 * hands out their values together.
 */
public final class TrackingFactory implements Provider2 {
    public final Provider2 trackingNetwork;

    public TrackingFactory(Provider2 trackingNetwork) {
        this.trackingNetwork = trackingNetwork;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, trackingNetwork);
    }
}
