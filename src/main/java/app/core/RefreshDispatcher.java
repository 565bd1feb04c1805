package app.core;

/**
 * The listener-set entry for the refresh state: it keeps the state machine its events move.
 */
public final class RefreshDispatcher {
    public final RefreshStateMachine stateMachine;

    public RefreshDispatcher(RefreshStateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }
}
