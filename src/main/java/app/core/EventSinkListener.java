package app.core;

/**
 * A listener that is handed the event sink to send its events to.
 */
public interface EventSinkListener {
    void dispatch(EventSink sink);
}
