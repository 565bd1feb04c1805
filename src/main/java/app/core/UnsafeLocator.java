/*
 * Reads each declared field of Unsafe without an instance and returns the first value that is an
 * Unsafe, or null when none is. run exposes this lookup as a privileged action.
 */
package app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction {

  public static final Unsafe getUnsafe() throws Exception {
    Class<Unsafe> unsafeClass = Unsafe.class;
    Unsafe cast;
    Object obj;
    Field[] declaredFields = unsafeClass.getDeclaredFields();
    int length = declaredFields.length;
    for (int i = 0; i < length; i++) {
      declaredFields[i].setAccessible(true);
      obj = declaredFields[i].get(null);
      // isInstance is false for null, so fields holding null are skipped.
      if (unsafeClass.isInstance(obj)) {
        cast = unsafeClass.cast(obj);
        return cast;
      }
    }
    return null;
  }
  @Override
  public final Object run() throws Exception {
    return getUnsafe();
  }
}
