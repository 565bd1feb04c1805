package app.core;

/**
 * A config value message, as a graph's product holds it.
 */
public final class ConfigValueWrapper {
    public final ConfigValue configValue;

    public ConfigValueWrapper(ConfigValue configValue) {
        this.configValue = configValue;
    }
}
