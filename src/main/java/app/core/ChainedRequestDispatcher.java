/*
 * Keeps a playback rate either itself, through an ElapsedClock, or through an optional next
 * SourceState, which takes precedence whenever it is set.
 */
package app.core;

public final class ChainedRequestDispatcher implements SourceState {
    public final ElapsedClock buffer;
    public final TrackConfig config;
    public boolean ready;
    public boolean flushed;
    public TrackRenderer sink;
    public SourceState next;

    public ChainedRequestDispatcher(TrackConfig trackConfig, Clock clock) {
        config = trackConfig;
        buffer = new ElapsedClock(clock);
        ready = true;
    }

    @Override
    public final PlaybackRate getState() {
        return next != null ? next.getState() : buffer.rate;
    }

    @Override
    public final void setState(PlaybackRate playbackParameters) {
        if (next != null) {
            next.setState(playbackParameters);
            // The rate is read back from the next state so the local clock holds the value that
            // state actually kept, not the one requested.
            playbackParameters = next.getState();
        }
        buffer.setState(playbackParameters);
    }

    @Override
    public final long getTimeMillis() {
        throw null;
    }
}
