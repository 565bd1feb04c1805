package app.core;

/**
 * Binding of the renderer graphs over _signalConfig, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class SingleProvider implements Provider2 {
    public final int kind;
    public final SignalConfig _signalConfig;

    public SingleProvider(int kind, SignalConfig _signalConfig) {
        this.kind = kind;
        this._signalConfig = _signalConfig;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, _signalConfig);
    }
}
