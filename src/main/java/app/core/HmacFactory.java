package app.core;

import java.security.GeneralSecurityException;

/** Factory registered for the {@code CipherEngine} primitive class. */
public final class HmacFactory extends PrimitiveFactory {
    public HmacFactory() {
        super(CipherEngine.class);
    }

    /**
     * @return the primitive for the given key message.
     */
    @Override
    public Object createPrimitive(ProtoField message) throws GeneralSecurityException {
        // Any message other than AesGcmKey throws ClassCastException, not
        // GeneralSecurityException.
        AesGcmKey keyProto = (AesGcmKey) message;

        return new AesGcmAead(keyProto.getKeyValue().toByteArray());
    }
}
