/*
 * Abstract key manager base that forwards a primitive class and factories to PrimitiveKeyManager.
 */
package app.core;

public abstract class SpecBase extends PrimitiveKeyManager {

  @SafeVarargs
  public SpecBase(Class primitive, PrimitiveFactory... annotatedPrimitives) {
    super(primitive, annotatedPrimitives);
  }
}
