package app.core;

import java.security.GeneralSecurityException;

/** Makes the AES-EAX cipher (a CipherEngine) from an AES-EAX key. */
public final class AesEaxKeyFactory extends PrimitiveFactory {
    public AesEaxKeyFactory() {
        super(CipherEngine.class);
    }

    @Override
    public final Object createPrimitive(ProtoField protoField) throws GeneralSecurityException {
        KeyMessage key = (KeyMessage) protoField;
        return new AesEaxAead(key.getValue().toByteArray(), key.getParams().getBits());
    }
}
