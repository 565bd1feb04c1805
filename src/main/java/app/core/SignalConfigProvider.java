package app.core;

/**
 * Binding of the renderer graphs over _signalConfig: each call resolves the inputs and
 * hands out their values together.
 */
public final class SignalConfigProvider implements Provider2 {
    public final SignalConfig _signalConfig;

    public SignalConfigProvider(SignalConfig _signalConfig) {
        this._signalConfig = _signalConfig;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, _signalConfig);
    }
}
