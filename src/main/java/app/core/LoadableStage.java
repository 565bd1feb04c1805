package app.core;

/**
 * A stage of media loading that can be asked to load further.
 */
public interface LoadableStage {
    /** Loads on towards the given position; true when progress was made. */
    boolean continueLoading(long positionUs);

    /** The position the next load starts at, or Long.MIN_VALUE when loading has finished. */
    long getNextLoadPosition();
}
