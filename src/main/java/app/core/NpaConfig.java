package app.core;

/** The NPA config and the handler that applies NPA decisions. */
public final class NpaConfig {
    public final Object config;
    public final NpaDecisionHandler handler;

    public NpaConfig(Object config, NpaDecisionHandler handler) {
        this.config = config;
        this.handler = handler;
    }
}
