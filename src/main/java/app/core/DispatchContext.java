package app.core;

/**
 * What a delayed dispatch reads when it runs: the message whose first three values it passes on,
 * and the dispatcher they go to.
 */
public final class DispatchContext {
    public final ConfigDispatcher dispatcher;
    public final AdConfigMessage source;

    public DispatchContext(ConfigDispatcher dispatcher, AdConfigMessage source) {
        this.dispatcher = dispatcher;
        this.source = source;
    }
}
