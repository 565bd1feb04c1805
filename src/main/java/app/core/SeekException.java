package app.core;

/**
 * A seek to a position the timeline does not hold.
 */
public final class SeekException extends IllegalStateException {
    public final SourceTimeline timeline;

    public SeekException(SourceTimeline timeline) {
        this.timeline = timeline;
    }
}
