package api.impl;

import signin.ExtendedResponse;

/**
 * Hands the sign-in service's answer to the connecting state, on the client's looper.
 */
public final class ResponseTask extends BaseTask {
    public final NotificationTask owner;
    public final ExtendedResponse response;

    public ResponseTask(ConnectionState state, NotificationTask owner, ExtendedResponse response) {
        super(state);
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void execute() {
        this.owner.onSignInResponse(this.response);
    }
}
