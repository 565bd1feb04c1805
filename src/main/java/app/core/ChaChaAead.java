/*
 * Offers only the sealing side: an id, a key length and seal. seal checks the key length and then
 * uses the platform Cipher "ChaCha20-Poly1305".
 */
package app.core;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * ChaCha20-Poly1305 as the AEAD of an HPKE suite (id 3): 32-byte key, 12-byte nonce, 16-byte tag.
 */
public final class ChaChaAead implements CryptoPrimitive {
    @Override
    public final byte[] getId() {
        // Two big-endian bytes give the suite id 3.
        return new byte[]{0, 3};
    }

    @Override
    public final int getKeyLength() {
        return 32;
    }

    @Override
    public final byte[] seal(byte[] key, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Only the key length is checked here.
        if (key.length != 32) {
            throw new GeneralSecurityException("Unexpected key length: " + key.length);
        }
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ChaCha20"), new IvParameterSpec(nonce));
        // The associated data must be added before doFinal, as the Cipher API requires.
        cipher.updateAAD(associatedData);
        // The result is the ciphertext with the tag appended, so a 10-byte plaintext gives 26
        // bytes.
        return cipher.doFinal(plaintext);
    }
}
