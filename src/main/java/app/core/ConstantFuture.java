package app.core;

public final class ConstantFuture implements AsyncCallable {
  public final Future2 value;

  public ConstantFuture(Future2 value) {
    this.value = value;
  }

  @Override
  public final Future2 call(Object param) {
    return this.value;
  }
}
