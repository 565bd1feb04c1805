package app.core;

/**
 * How an ad's video player loads its media.
 */
public final class AdapterConfig {
    /** Load errors are reported as exceptions rather than logged. */
    public boolean enabled;
    /** Loads go through the caching loader. */
    public boolean useWrapper;
    /** Loads go through the ad loader. */
    public boolean useAdLoader;
    /** A positive size loads in chunks of this many bytes. */
    public int bannerSize;
    /** The extractor's buffer size. */
    public int bufferSize;
    public int eventListenerId;
    /** The HTTP connection's connect and read timeouts, in milliseconds. */
    public int cache;
    public int upstream;
    /** The most redirects the HTTP connection follows. */
    public int sink;
    /** Redirects between http and https are followed. */
    public boolean flags;
}
