package app.core;

/**
 * Builds the request's signal collector (RequestSignalsCollector) over the context, the signal
 * set, the session and the interface input, read on each call.
 */
public final class EventJoiner implements Provider2 {
    public final ContextProvider contextProvider;
    public final SetFactory handlerSet;
    public final Provider2 sessionProvider;
    public final Provider2 interfaceProvider;

    public EventJoiner(ContextProvider contextProvider, SetFactory handlerSet,
            Provider2 sessionProvider, Provider2 interfaceProvider) {
        this.contextProvider = contextProvider;
        this.handlerSet = handlerSet;
        this.sessionProvider = sessionProvider;
        this.interfaceProvider = interfaceProvider;
    }

    @Override
    public final Object get() {
        return new RequestSignalsCollector(contextProvider.getContext(), handlerSet.get(), sessionProvider.get(), interfaceProvider.get());
    }
}
