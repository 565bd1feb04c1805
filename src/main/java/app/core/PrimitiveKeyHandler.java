/*
 * Declares how a key becomes a primitive, and the classes of each.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface PrimitiveKeyHandler {
   Object createPrimitive(KeyMaterial primitiveKey) throws GeneralSecurityException;

   Class getPrimitiveClass();

   Class getKeyClass();
}
