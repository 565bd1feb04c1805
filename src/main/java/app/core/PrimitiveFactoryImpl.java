package app.core;

import java.security.GeneralSecurityException;

/**
 * Creates primitives of one class through a key manager, which checks and parses the key.
 */
public final class PrimitiveFactoryImpl extends PrimitiveFactory {
    public final PrimitiveKeyManager keyManager;

    public PrimitiveFactoryImpl(PrimitiveKeyManager keyManager, Class primitiveClass) {
        super(primitiveClass);
        // Fails here, not on first use, when the manager cannot make this primitive.
        if (!keyManager.factories.containsKey(primitiveClass)) {
            throw new IllegalArgumentException("Given internalKeyMananger " + keyManager + " does not support primitive class " + primitiveClass.getName());
        }
        this.keyManager = keyManager;
    }

    @Override
    public final Object createPrimitive(ProtoField key) throws GeneralSecurityException {
        this.keyManager.validateKey(key);
        return this.keyManager.getPrimitive(key, this.valueClass);
    }
}
