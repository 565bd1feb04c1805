package api.impl;

/**
 * Queued when a request found its service dead: the connected state then treats the connection as
 * suspended (cause 1, service disconnected).
 */
public final class RetryTask extends BaseTask {
    public final ClientCallbacks owner;

    public RetryTask(ConnectionState state, ClientCallbacks owner) {
        super(state);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        this.owner.onConnectionSuspended(1);
    }
}
