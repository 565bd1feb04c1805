package app.core;

/**
 * An owner that keeps the state of the media period queue for the player (manager) it follows.
 */
public abstract class Pipeline implements PingOwner {
    public final PingState state;
    public final Manager manager;

    public Pipeline(PingState state, Manager manager) {
        this.state = state;
        this.manager = manager;
    }
}
