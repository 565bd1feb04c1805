/*
 * Encrypts with the keyset's primary AEAD primitive and puts the primary entry's getData bytes in
 * front of the ciphertext. Without a primary entry it throws GeneralSecurityException instead of
 * encrypting.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class PrimaryKeyTagger implements AeadEncrypter {
    public final PrimitiveGroup keyset;

    public PrimaryKeyTagger(PrimitiveGroup keyset) {
        this.keyset = keyset;
    }

    @Override
    public final byte[] encrypt(byte[] data, byte[] additionalData) throws GeneralSecurityException {
        CipherPayload primary = this.keyset.primary;
        if (primary != null) {
            return ByteArrays.concat(primary.getData(), ((AeadEncrypter) this.keyset.primary.payload).encrypt(data, additionalData));
        }
        throw new GeneralSecurityException("keyset without primary key");
    }
}
