package app.core;

/**
 * Binding of the renderer graphs over settings, nativeBridge, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class SettingsSignals implements Provider2 {
    public final Object settings;
    public final Object nativeBridge;
    public final int kind;

    public SettingsSignals(Object settings, Object nativeBridge, int kind) {
        this.settings = settings;
        this.nativeBridge = nativeBridge;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, settings, nativeBridge);
    }
}
