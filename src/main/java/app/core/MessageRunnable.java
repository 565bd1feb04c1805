/*
 * Runnable that reports a format and a cache key as event 1017 on the connection reached through
 * the owner's callback. run() takes a reading-time snapshot from that connection and sends it with
 * a ContextBinder holding the snapshot, the format and the key.
 */
package app.core;

public final class MessageRunnable implements Runnable {
    public final HandlerCallbackPair owner;
    public final Format request;
    public final CacheKey callback;

    @Override
    public final void run() {
        HandlerCallbackPair handlerCallbackPair = this.owner;
        Format format = this.request;
        CacheKey cacheKey = this.callback;
        // These getClass() calls throw NullPointerException if the owner or the core is null,
        // before any event is sent.
        handlerCallbackPair.getClass();
        int defaultFlags = ReaderDefaults.DEFAULT_FLAGS;
        // owner.callback must be a MarkerImpl, or this cast throws ClassCastException.
        MarkerImpl.Core delegate = ((MarkerImpl) handlerCallbackPair.callback).core;
        int code = ReaderDefaults.value;
        delegate.getClass();
        Connection connection = delegate.sink;
        StateSnapshot snapshot = connection.readingEventTime();
        connection.sendEvent(snapshot, 1017, new ContextBinder(snapshot, format, cacheKey));
    }

    public MessageRunnable(HandlerCallbackPair handlerCallbackPair, Format format, CacheKey cacheKey) {
        this.owner = handlerCallbackPair;
        this.request = format;
        this.callback = cacheKey;
    }
}
