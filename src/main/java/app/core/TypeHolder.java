/*
 * Pairs a KeyBytes transport with a type that is TransformFinder.class for every instance.
 */
package app.core;

public class TypeHolder {

  public final Class type;
  public final KeyBytes transport;

  public TypeHolder(KeyBytes transport) {
    this.transport = transport;
    type = TransformFinder.class;
  }
}
