/*
 * Adapter whose apply ignores its argument and returns the supplier's current value.
 */
package app.core;

public final class ValueMapper implements ValueMapperBase {
  public final ValueSupplier source;

  public ValueMapper(ValueSupplier source) {
    this.source = source;
  }

  @Override
  public final Object apply(Object obj) {
    return this.source.get();
  }
}
