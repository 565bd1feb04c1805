/*
 * Holds a message that starts as ValueMessage's default. The int constructor ignores its argument.
 */
package app.core;

public final class ServiceHolder extends BaseMessage implements Disposable {

  public ServiceHolder() {
    super(ValueMessage.getDefault());
  }

  public ServiceHolder(int i) {
    super(ValueMessage.getDefault());
  }

}
