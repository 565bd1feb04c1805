/*
 * Async step that passes the held future through when the input value is non-null. Otherwise it
 * returns a future that has already failed with an AdRuntimeException of code 1.
 */
package app.core;

public final class NullCheckedTransform implements AsyncCallable {

  public final AdRef adRef;

  public NullCheckedTransform(FunctionFuture adRef) {
    this.adRef = adRef;
  }

  @Override
  public final AdRef call(Object value) {
    final AdRef adRef = this.adRef;
    if (value != null) {
      return adRef;
    }
    AdRuntimeException adRuntimeException = new AdRuntimeException("Retrieve required value in native ad response failed.", 1);
    return new CompletedFuture(adRuntimeException);
  }
}
