package app.core;

/**
 * The player as its listeners' tasks reach it: its analytics collector gets their events.
 */
public final class PlayerImpl {
    /** Read by the listeners' tasks before they reach the player; never changes. */
    public static int staticId;

    public final Connection analytics;

    public PlayerImpl(Connection analytics) {
        this.analytics = analytics;
    }
}
