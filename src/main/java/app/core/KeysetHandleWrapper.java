/*
 * Adapts a PrimitiveKeyManager to KeyManagerRegistry. Primitive factories are built on demand over
 * the wrapped manager, and the supported key types are the key set of its factories map.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class KeysetHandleWrapper implements KeyManagerRegistry {
    public final PrimitiveKeyManager primitiveSet;

    @Override
    public final Class getPrimitiveClass() {
        // Returns the runtime class of the wrapped manager object itself.
        return this.primitiveSet.getClass();
    }

    @Override
    public final Class getKeyType() {
        return null;
    }

    @Override
    public final PrimitiveFactory getPrimitive(Class primitiveType) throws GeneralSecurityException {
        // An IllegalArgumentException from PrimitiveFactoryImpl for the requested type is rethrown
        // as GeneralSecurityException, with the original as its cause.
        try {
            return new PrimitiveFactoryImpl(this.primitiveSet, primitiveType);
        }
        catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Primitive type not supported", e);
        }
    }

    @Override
    public final PrimitiveFactory getPrimitiveFactory() {
        // Builds the factory for the manager's own keyClass instead of a caller-given type.
        return new PrimitiveFactoryImpl(this.primitiveSet, this.primitiveSet.keyClass);
    }

    @Override
    public final Set getSupportedKeyTypes() {
        return this.primitiveSet.factories.keySet();
    }

    public KeysetHandleWrapper(PrimitiveKeyManager primitiveKeysetHandle) {
        this.primitiveSet = primitiveKeysetHandle;
    }
}
