/*
 * Bridges a JSON callback onto a settable result future. The future completes with the received
 * object, or fails with an exception when a failure arrives.
 */
package app.core;

import org.json.JSONObject;

/**
 * Forwards JSON callback results to a result future.
 */
public final class CallbackAdapter implements JsonCallback {

  public final SettableResultFuture delegate;

  public CallbackAdapter(SettableResultFuture sfuture) {
    this.delegate = sfuture;
  }

  @Override
  public final void onJson(JSONObject json) {
    delegate.setResult(json);
  }

  public final void onFailure(String message) {
    // Wraps the failure text in a checked DataException, which then becomes the future's failure.
    delegate.setException(new DataException(message));
  }
}
