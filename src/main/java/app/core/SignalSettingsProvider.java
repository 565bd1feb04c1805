package app.core;

/** Hands out the signal options a renderer was built with; null when it was built without. */
public final class SignalSettingsProvider implements TypedSupplier {
    public final SignalSettings settings;

    public SignalSettingsProvider(SignalSettings settings) {
        this.settings = settings;
    }

    @Override
    public final Object get() {
        return this.settings;
    }
}
