package app.core;

import java.util.Set;

/**
 * Playback clock of an ad's video: whether it is playing and where it is, with the listeners
 * that are ticked while it runs.
 */
public final class Renderer extends TagSetBase {
    public boolean playing;
    public long position;

    public Renderer(Set listeners) {
        super(listeners);
    }

    /** Moves the playback position to {@code positionMs}. */
    public final synchronized void seekTo(long positionMs) {
        this.position = positionMs;
    }
}
