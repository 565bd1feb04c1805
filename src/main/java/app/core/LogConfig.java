package app.core;

/** The name the renderer's log entries are kept under. */
public final class LogConfig {
    public final String name;

    public LogConfig(String name) {
        this.name = name;
    }
}
