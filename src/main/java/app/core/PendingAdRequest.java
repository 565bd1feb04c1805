/*
 * Mutable record of a timestamp, key state, request info and presenter, with no behavior.
 */
package app.core;

public final class PendingAdRequest {

  public long timestamp;
  public KeyState response;

  public RequestInfo request;

  public BaseAdPresenter adResponse;
}
