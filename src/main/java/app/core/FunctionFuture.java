/*
 * Future that applies a Transformer2 to its delegate's result and completes itself with the return
 * value.
 */
package app.core;

public final class FunctionFuture extends AbstractTransformFuture {
  public FunctionFuture(AdRef delegate, Transformer2 behavior) {
    super(delegate, behavior);
  }

  @Override
  public final void setResult(Object available) {
    set(available);
  }

  @Override
  public final Object computeResult(Object x, Object y) throws Exception {
    // x is the transformer and y the delegate's value.
    return ((Transformer2) x).apply(y);
  }
}
