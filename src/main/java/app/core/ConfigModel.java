package app.core;

/**
 * The ad configuration a renderer reads its policy settings from, through the source that
 * supplies it on each read.
 */
public final class ConfigModel {
    public final ConfigSource source;

    public ConfigModel(ConfigSource source) {
        this.source = source;
    }

    /** The configuration as the source supplies it now. */
    public final Object get() {
        return this.source.get();
    }
}
