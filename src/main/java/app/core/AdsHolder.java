package app.core;

/**
 * Holds the ads state whose tracker is released when the holder is done.
 */
public class AdsHolder {
    public final State state;

    public AdsHolder(State state) {
        this.state = state;
    }

    /** The ads state: its tracker. */
    public static class State {
        public final Finishable tracker;

        public State(Finishable tracker) {
            this.tracker = tracker;
        }
    }
}
