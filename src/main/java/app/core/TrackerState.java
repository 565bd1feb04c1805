package app.core;

/**
 * The state tracker of the player. defaultState is the state code a tracker starts in.
 */
public final class TrackerState {
    public static final int defaultState = 0;
}
