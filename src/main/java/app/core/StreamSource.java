package app.core;

/**
 * Base for stream sources. Callers set listener and owner directly and reset() clears both. close
 * and attach throw unless a subclass overrides them.
 */
public abstract class StreamSource {
    public StreamListener listener;
    public StreamOwner owner;

    /**
     * Clears the listener and the owner of this {@link StreamSource}.
     */
    public void reset() {
        listener = null;
        owner = null;
    }

    /**
     * Always fails with a {@link NullPointerException}.
     */
    public void close() {
        throw null;
    }

    /**
     * Opens this {@link StreamSource}.
     *
     * @param targets The {@link Target}s to open the stream for.
     * @param options The options for opening the {@link StreamResult}.
     * @return An {@link StreamResult} for the stream.
     */
    public abstract StreamResult open(Target[] targets, StreamOptions options)
        throws StreamException;

    /**
     * Called when an event is dispatched.
     *
     * @param event The dispatched event.
     */
    public abstract void onEvent(Object event);

    /**
     * Always fails with a {@link NullPointerException}.
     */
    public void attach(LazyHolder owner) {
        throw null;
    }
}
