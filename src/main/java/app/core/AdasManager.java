package app.core;

/**
 * A listener the renderer graphs bind to the shared cached executor (the network state tracker and
 * the preferences it reads the token from, as a TokenPair).
 */
public interface AdasManager {
}
