package app.core;

import ads.client.ResponseInfoParcel;

/**
 * Binding of the service graph over the renderer, the context and the event formatter: each call
 * resolves them and hands out their values together. create builds the error info an event
 * listener is told about.
 */
public final class EventFactory implements Provider2 {
    public final ValueProvider2 rendererProvider;
    public final ValueProvider2 contextProvider;
    public final EventFormatter formatter;
    public final int kind;

    public EventFactory(ValueProvider2 rendererProvider, ValueProvider2 contextProvider, EventFormatter formatter, int kind) {
        this.rendererProvider = rendererProvider;
        this.contextProvider = contextProvider;
        this.formatter = formatter;
        this.kind = kind;
    }

    /** The error info for an internal code, its message and the error it wraps (or null). */
    public static ResponseInfoParcel create(int code, String message, ResponseInfoParcel cause) {
        return ErrorUtil.build(code, message, cause);
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, rendererProvider, contextProvider, formatter);
    }
}
