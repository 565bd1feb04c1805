package app.core;

import java.security.GeneralSecurityException;

/**
 * Makes the AEAD (a CipherEngine) of a remote key through the client of the key management
 * service its URI names. No such client is registered here, so every key URI is refused.
 */
public final class KmsAeadPrimitiveFactory extends PrimitiveFactory {
    public KmsAeadPrimitiveFactory() {
        super(CipherEngine.class);
    }

    @Override
    public final Object createPrimitive(ProtoField protoField) throws GeneralSecurityException {
        String keyUri = ((RemoteAeadKey) protoField).getParams().getKeyUri();
        throw new GeneralSecurityException("No KMS client does support: " + keyUri);
    }
}
