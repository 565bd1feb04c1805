/*
 * An AsyncCallable that ignores its argument and returns the AdRef it was given at construction.
 */
package app.core;

public final class ConstantFuture implements AsyncCallable {
  public final AdRef value;

  public ConstantFuture(AdRef value) {
    this.value = value;
  }

  @Override
  public final AdRef call(Object param) {
    return this.value;
  }
}
