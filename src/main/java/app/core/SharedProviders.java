package app.core;

/**
 * Providers the graphs share.
 */
public final class SharedProviders {
    /** The placeholder provider for a slot that needs a provider but no value. */
    public static final DefaultProvider defaultProvider = new DefaultProvider();

    private SharedProviders() {
    }
}
