/*
 * Wraps the tracker in a NetworkWrapper and joins that wrapper with the config's fallbackConfig in
 * a StateListenerRelay. The config itself is kept alongside them.
 */
package app.core;

public final class ComponentBundle {
    public final AppConfig core;
    public final NetworkWrapper network;
    public final StateListenerRelay scheduler;

    public ComponentBundle(final AppConfig core, final Tracker tracker) {
        this.core = core;
        this.network = new NetworkWrapper(tracker);
        final RemoteNativeAdService fallbackConfig = core.fallbackConfig;
        this.scheduler = new StateListenerRelay(this.network, fallbackConfig);
    }
}
