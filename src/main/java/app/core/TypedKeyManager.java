package app.core;

import java.security.GeneralSecurityException;

/**
 * A key type manager bound to one primitive class the manager supports; builds that primitive
 * from a key.
 */
public abstract class TypedKeyManager {
    public final PrimitiveKeyManager keyManager;
    public final Class primitiveClass;

    public TypedKeyManager(PrimitiveKeyManager keyManager, Class primitiveClass) {
        if (!keyManager.factories.containsKey(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException("Given internalKeyMananger " + keyManager + " does not support primitive class " + primitiveClass.getName());
        }
        this.keyManager = keyManager;
        this.primitiveClass = primitiveClass;
    }

    /** Validates the key, then builds the primitive from it. */
    public final Object getPrimitive(ProtoField key) throws GeneralSecurityException {
        if (Void.class.equals(this.primitiveClass)) {
            throw new GeneralSecurityException("Cannot create a primitive for Void");
        }
        this.keyManager.validateKey(key);
        return this.keyManager.getPrimitive(key, this.primitiveClass);
    }
}
