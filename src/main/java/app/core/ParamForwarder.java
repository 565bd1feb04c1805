/*
 * Callback that casts its target to an EventReceiver and passes it the stored number and both
 * EventData values, in constructor order.
 */
package app.core;

/**
 * Forwards parameters to the target.
 */
public final class ParamForwarder implements Callback {

  public final int num;
  public final EventData n2Success;
  public final EventData n2Failure;

  public ParamForwarder(int num, EventData success, EventData failure) {
    this.num = num;
    this.n2Success = success;
    this.n2Failure = failure;
  }

  @Override
  public final void accept(Object target) {
    EventReceiver receiver = (EventReceiver) target;
    int sdkVersion = ReaderDefaults.SDK_INT;
    receiver.receive(
      num,
      n2Success,
      n2Failure
    );
  }

}
