package app.core;

/**
 * Owner of a source's state; the state holds the source, given back through its release.
 */
public class SourceStateOwner {
    public final State state;

    public SourceStateOwner(State state) {
        this.state = state;
    }

    /** The state of a source: the reference to the source it holds. */
    public static final class State {
        public final Releasable sourceRef;

        public State(Releasable sourceRef) {
            this.sourceRef = sourceRef;
        }
    }
}
