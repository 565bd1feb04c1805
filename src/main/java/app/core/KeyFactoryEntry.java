package app.core;

import java.security.GeneralSecurityException;

/**
 * Makes the primitive of primitiveClass from a key; kind says which: 0 is the AES-GCM-SIV cipher
 * from an AES-GCM-SIV key (ZeroFieldSettings), the only one made here.
 */
public final class KeyFactoryEntry extends PrimitiveFactory {
    public final int kind;

    public KeyFactoryEntry(int kind, Class primitiveClass) {
        super(primitiveClass);
        this.kind = kind;
    }

    @Override
    public final Object createPrimitive(ProtoField protoField) throws GeneralSecurityException {
        ZeroFieldSettings key = (ZeroFieldSettings) protoField;
        return new AesGcmSivAead(key.getSettings().toByteArray());
    }
}
