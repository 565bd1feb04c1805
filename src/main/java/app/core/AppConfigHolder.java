package app.core;

/**
 * The native ad options (AppConfig) of a renderer scope, as the screen graph reads them.
 */
public final class AppConfigHolder {
    public final AppConfig config;

    public AppConfigHolder(AppConfig config) {
        this.config = config;
    }
}
