package app.core;

/**
 * The two event kinds the renderer components key their logger map by (see
 * ListenerMapDispatcher): one for the signals provider, one for the renderer provider.
 */
public final class RendererKey {
    public static final EventType SIGNALS = new EventType();
    public static final EventType RENDERER = new EventType();

    private RendererKey() {
    }
}
