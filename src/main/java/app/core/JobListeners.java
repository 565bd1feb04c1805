package app.core;

/** The default executor provider of the signal components: the shared cached executor. */
public final class JobListeners {
    public static final TypedSupplier defaultAdapter = new TypedSupplier() {
        @Override
        public Object get() {
            return ThreadPools.cachedExecutor;
        }
    };
}
