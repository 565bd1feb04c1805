package app.core;

import java.util.Collections;
import java.util.concurrent.Executor;

/**
 * The page config as a session listener on the shared background executor, contributed to the
 * screen's session listener set only when the response carries an active-view config (pageSource
 * provides that JSON, or null). The graph builds it with a single kind, kept as given.
 */
public final class ConfigListenerModule implements Provider2 {
    public final ValueProvider2 configProvider;
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 pageSource;
    public final int kind;

    public ConfigListenerModule(ValueProvider2 configProvider, ValueProvider2 executorProvider, ValueProvider2 pageSource, int kind) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.pageSource = pageSource;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.pageSource.get() == null) {
            // No active-view config: nothing to listen with.
            return Collections.emptySet();
        }
        Executor executor = (Executor) this.executorProvider.get();
        Checks.requireNonNullProvides(executor);
        return Collections.singleton(new AdRequest(this.configProvider.get(), executor));
    }
}
