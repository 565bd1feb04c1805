package app.core;

/**
 * The ad SDK's shared executors under the names some callers use; each is one of the pools in
 * {@link ThreadPools}.
 */
public final class AdExecutors {
    // The "Default" pool.
    public static final AdFormat2 defaultExecutor = ThreadPools.defaultExecutor;
    public static final AdFormat2 DEFAULT = ThreadPools.defaultExecutor;
    // Transforms of the custom-render signal futures run on the default pool.
    public static final AdFormat2 communicationExecutor = ThreadPools.defaultExecutor;
    // Listeners of the streaming request future run on the default pool.
    public static final AdFormat2 callbackExecutor = ThreadPools.defaultExecutor;

    private AdExecutors() {
    }
}
