package app.core;

/**
 * What the hidden-name class lookup needs: the class loader to load from, the key the names are
 * decrypted with, and the lock that must be present before a lookup.
 */
public final class LoaderConfig {
    public final ClassLoader classLoader;
    public final byte[] key;
    public final Object lock;

    public LoaderConfig(ClassLoader classLoader, byte[] key, Object lock) {
        this.classLoader = classLoader;
        this.key = key;
        this.lock = lock;
    }

    /** The app's own class loader, no key, and a lock of its own. */
    public LoaderConfig() {
        this(LoaderConfig.class.getClassLoader(), null, new Object());
    }
}
