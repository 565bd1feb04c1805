package app.core;

/**
 * The primary ad configuration a {@link ConfigHolder} may hold; none is set until one is loaded.
 */
public final class AdConfig3 {
}
