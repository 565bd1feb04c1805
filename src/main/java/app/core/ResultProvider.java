/*
 * Casts source.handler to RequestSpec and checks it with requireNonNullProvides; get and
 * getTypedValue do the same work, the second returning the typed value.
 */
package app.core;

/**
 * {@link TypedSupplier} for {@link RequestSpec}.
 */
public final class ResultProvider implements TypedSupplier {
  public final AdEventListener3 source;

  public ResultProvider(AdEventListener3 source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    RequestSpec result = (RequestSpec) source.handler;
    CsiUtils.requireNonNullProvides(result);
    return result;
  }

  public final RequestSpec getTypedValue() {
    RequestSpec result = (RequestSpec) source.handler;
    CsiUtils.requireNonNullProvides(result);
    return result;
  }
}
