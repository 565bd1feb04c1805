package app.core;

/**
 * Logging sink; only error carries a throwable, and warn takes no source.
 */
public interface Logger2 {

    public void debug(LogSource source, String message);

    public void info(LogSource source, String message);

    public void error(LogSource source, String message, Throwable error);

    public void warn(String message);
}
