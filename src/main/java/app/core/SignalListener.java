package app.core;

/**
 * Told when a media source has a new timeline: the source and the timeline it now has.
 */
public interface SignalListener {
    void handleSignal(Signal signal, Encoder encoder);
}
