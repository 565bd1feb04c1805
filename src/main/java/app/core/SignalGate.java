package app.core;

/**
 * Binding of the renderer graphs over signalConfig, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class SignalGate implements Provider2 {
    public final int kind;
    public final SignalConfig signalConfig;

    public SignalGate(int kind, SignalConfig signalConfig) {
        this.kind = kind;
        this.signalConfig = signalConfig;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, signalConfig);
    }
}
