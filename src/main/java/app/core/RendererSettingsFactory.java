package app.core;

/**
 * Binding of the service graph over the ad configuration, the request wrapper and the event
 * log handler: each call resolves them and hands out their values together.
 */
public final class RendererSettingsFactory implements Provider2 {
    public final ValueProvider2 configurationProvider;
    public final ResultProvider requestWrapper;
    public final EventLogHandler eventLogHandler;
    public final int kind;

    public RendererSettingsFactory(ValueProvider2 configurationProvider, ResultProvider requestWrapper,
            EventLogHandler eventLogHandler, int kind) {
        this.configurationProvider = configurationProvider;
        this.requestWrapper = requestWrapper;
        this.eventLogHandler = eventLogHandler;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, configurationProvider, requestWrapper, eventLogHandler);
    }
}
