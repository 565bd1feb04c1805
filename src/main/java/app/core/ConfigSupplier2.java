/*
 * Supplies the config's sampling policy, read fresh on each get so that later changes to the
 * config show through.
 */
package app.core;

public final class ConfigSupplier2 implements TypedSupplier {
    public final SignalConfig configSource;

    public ConfigSupplier2(SignalConfig configSource) {
        this.configSource = configSource;
    }

    @Override // app.core.TypedSupplier
    public final Object get() {
        SignalConfig config = this.configSource;
        return config.samplingPolicy;
    }
}
