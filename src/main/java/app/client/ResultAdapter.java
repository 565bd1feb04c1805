package app.client;

import api.impl.ResultListener;

import app.common.ConnectionResult;

/**
 * Passes a ServiceClient's connection failures on to a result listener.
 */
public final class ResultAdapter implements ServiceClient.FailureListener {
    public final ResultListener listener;

    public ResultAdapter(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(ConnectionResult result) {
        this.listener.onResult(result);
    }
}
