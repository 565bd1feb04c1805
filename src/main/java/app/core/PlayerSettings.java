package app.core;

/**
 * The ad video player's settings for the data sources it opens.
 */
public final class PlayerSettings {
    /** Connect and read timeout of each HTTP session, in milliseconds. */
    public int timeout = 8000;
    /** How many times a session tries a failed open again. */
    public int retryPolicy;
    /** Hears the transfers of every session the player opens; null when nothing listens. */
    public SessionListener listener;
    /** The mode the player's provider requests are opened with. */
    public int mode;
    /** How many times a provider request tries a failed open again. */
    public int limit;
    /** Whether a provider request may follow a redirect that switches protocol. */
    public boolean flags;
}
