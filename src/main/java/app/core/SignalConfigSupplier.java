package app.core;

/**
 * Always supplies the {@link SignalConfig} it was created with.
 */
public final class SignalConfigSupplier implements FactorySource {
    public final SignalConfig value;

    public SignalConfigSupplier(SignalConfig signalConfig) {
        this.value = signalConfig;
    }

    @Override
    public Object get() {
        // Returns the same instance on every call, never a copy.
        return this.value;
    }
}
