/*
 * Wraps the default ThrowingMessage instance, and both constructors build identical state because
 * the int argument is ignored.
 */
package app.core;

public final class ThrowingAdapter extends BaseMessage implements Disposable {

  public ThrowingAdapter() {
    super(ThrowingMessage.getDefaultInstance());
  }

  public ThrowingAdapter(int unused) {
    super(ThrowingMessage.getDefaultInstance());
  }
}
