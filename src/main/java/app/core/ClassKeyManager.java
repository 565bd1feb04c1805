/*
 * Key manager bound to a spec and a class, adding nothing to TypedKeyManager.
 */
package app.core;

public final class ClassKeyManager extends TypedKeyManager {


  public ClassKeyManager(SpecBase clazz, Class tClass) {
    super(clazz, tClass);
  }
}
