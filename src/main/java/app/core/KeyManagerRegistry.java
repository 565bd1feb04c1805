/*
 * Declares access to a key type, its primitive class and factory, the set of supported key types,
 * and creating a primitive for a given class.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Set;

public interface KeyManagerRegistry {
    Class getKeyType();

    Object getPrimitive(Class cls) throws GeneralSecurityException;

    Object getPrimitiveFactory();

    Class getPrimitiveClass();

    Set getSupportedKeyTypes();
}
