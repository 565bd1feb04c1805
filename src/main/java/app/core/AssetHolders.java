package app.core;

/**
 * Lazy views of providers: the provider is asked on the first get only, and its value kept.
 */
public final class AssetHolders {
    private AssetHolders() {
    }

    /** The provider as a lazily read value. */
    public static AssetHolderSource wrap(ValueProvider2 provider) {
        final LazyWrapper lazy = new LazyWrapper(provider);
        return new AssetHolderSource() {
            @Override
            public Object get() {
                return lazy.get();
            }
        };
    }

    /** The same lazy view as {@link #wrap}, under the name ServiceFactory15 calls. */
    public static AssetHolderSource from(ValueProvider2 provider) {
        return wrap(provider);
    }
}
