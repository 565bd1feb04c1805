package app.core;

/**
 * Binding of the renderer graphs over consentHandlers, namedSettings: each call resolves the inputs and
 * hands out their values together.
 */
public final class SettingsProvider implements Provider2 {
    public final UnmodifiableMapProvider consentHandlers;
    public final UnmodifiableMapProvider namedSettings;

    public SettingsProvider(UnmodifiableMapProvider consentHandlers, UnmodifiableMapProvider namedSettings) {
        this.consentHandlers = consentHandlers;
        this.namedSettings = namedSettings;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, consentHandlers, namedSettings);
    }
}
