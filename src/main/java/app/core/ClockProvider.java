package app.core;

/**
 * The graph's provider of the clock source; ServiceFactory15 reads it lazily through
 * AssetHolders.from.
 */
public interface ClockProvider extends Provider2 {
}
