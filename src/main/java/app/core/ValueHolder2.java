/*
 * Pairs a value fixed at construction with an Encoder returned as the spec; the Encoder field
 * stays reassignable afterwards.
 */
package app.core;

public final class ValueHolder2 implements ValueSource2 {
  public final Object value;
  public Encoder callbacks;

  public ValueHolder2(Object value, Encoder callbacks) {
    this.value = value;
    this.callbacks = callbacks;
  }

  @Override
  public final Object getValue() {
    return value;
  }

  @Override
  public final Encoder getSpec() {
    return callbacks;
  }
}
