package app.core;

/** One entry for the clearcut logger, with the callback that is told how its log call went. */
public final class LogEntry {
    public final GassClearcutInterface callback;

    public LogEntry(GassClearcutInterface callback) {
        this.callback = callback;
    }
}
