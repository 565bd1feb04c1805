/*
 * Exposes a SpecBase through the KeyManagerRegistry interface, building a new ClassKeyManager on
 * each factory or primitive request.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class PrimitiveSetWrapper implements KeyManagerRegistry{
    public final SpecBase primitiveSet;

    public final PrimitiveKeyManager keyManager;

    public PrimitiveSetWrapper(SpecBase primitiveSet, PrimitiveKeyManager keyManager) {
        this.primitiveSet = primitiveSet;
        this.keyManager = keyManager;
    }
    @Override
    public final Object getPrimitiveFactory() {
        // The factory form uses the set's own keyClass.
        return new ClassKeyManager(primitiveSet, primitiveSet.keyClass);
    }
    @Override
    public final Object getPrimitive(Class c) throws GeneralSecurityException {
        try {
            // An IllegalArgumentException for an unsupported class is rethrown as
            // GeneralSecurityException, with the original kept as its cause.
            return new ClassKeyManager(primitiveSet, c);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Primitive type not supported", e);
        }

    }
    @Override
    public final Set getSupportedKeyTypes() {
        // Supported key types are the keys of the set's factories.
        return primitiveSet.factories.keySet();
    }
    @Override
    public final Class getPrimitiveClass() {
        // Both class getters return the runtime class of the held object itself.
        return primitiveSet.getClass();
    }
    @Override
    public final Class getKeyType() {
        return keyManager.getClass();
    }
}
