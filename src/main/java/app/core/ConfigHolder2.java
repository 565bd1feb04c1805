/*
 * Holds a single Settings2 reference fixed at construction.
 */
package app.core;

public final class ConfigHolder2 {
    public final Settings2 config;

    public ConfigHolder2(Settings2 config) {
        this.config = config;
    }
}
