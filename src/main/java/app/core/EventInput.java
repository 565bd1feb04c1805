package app.core;

/**
 * Binding of the renderer graphs over signalConfig, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class EventInput implements Provider2 {
    public final int kind;
    public final SignalConfig signalConfig;

    public EventInput(int kind, SignalConfig signalConfig) {
        this.kind = kind;
        this.signalConfig = signalConfig;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, signalConfig);
    }
}
