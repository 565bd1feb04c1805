package app.core;

/**
 * The kind of network a load asks for.
 */
public final class NetworkType {
}
