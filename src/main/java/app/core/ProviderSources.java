package app.core;

/**
 * Provides the rewarded component's config: a fresh, empty name and value pair on each call (the
 * component wraps it, so it shares one).
 */
public final class ProviderSources implements TypedSupplier {
    public static final ProviderSources INSTANCE = new ProviderSources();

    @Override
    public final Object get() {
        return new ConfigData();
    }
}
