package app.core;

/**
 * Binding of the renderer graphs over contextQueue, queueSettings: each call resolves the inputs
 * and hands out their values together.
 */
public final class QueuePair implements Provider2 {
    public final ContextProvider2 contextQueue;
    public final QueueSettings queueSettings;

    public QueuePair(ContextProvider2 contextQueue, QueueSettings queueSettings) {
        this.contextQueue = contextQueue;
        this.queueSettings = queueSettings;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contextQueue, queueSettings);
    }
}
