package app.core;

/**
 * The event sink a player's web view is created with: each event of its JavaScript engine goes on
 * to every listener of the factory's renderer.
 */
public final class PlayerCallback implements EventSink {
    public final PlayerFactory factory;

    public PlayerCallback(PlayerFactory factory) {
        this.factory = factory;
    }

    @Override
    public final void onError(final String message) {
        this.factory.executor.dispatch((Callback) sink -> ((EventSink) sink).onError(message));
    }

    @Override
    public final void onEnd() {
        this.factory.executor.dispatch((Callback) sink -> ((EventSink) sink).onEnd());
    }

    @Override
    public final void onPair(final String key, final String value) {
        this.factory.executor.dispatch((Callback) sink -> ((EventSink) sink).onPair(key, value));
    }

    @Override
    public final void onNotify(final String message) {
        this.factory.executor.dispatch((Callback) sink -> ((EventSink) sink).onNotify(message));
    }

    @Override
    public final void onReady() {
        this.factory.executor.dispatch((Callback) sink -> ((EventSink) sink).onReady());
    }

    @Override
    public final void onStatus(final String status) {
        this.factory.executor.dispatch((Callback) sink -> ((EventSink) sink).onStatus(status));
    }
}
