/*
 * Performs the AEAD step of an HPKE suite with the platform's AES/GCM cipher. The key length given
 * at construction picks the two-byte suite id, and seal checks each key against that length before
 * encrypting. Only sealing is offered, and the tag is always 128 bits.
 */
package app.core;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM as the AEAD of an HPKE suite: AES-128-GCM (key length 16, id 1) or AES-256-GCM
 * (key length 32, id 2), with a 16-byte tag.
 */
public final class AesGcmHpkeAead implements CryptoPrimitive {
    public final int keyLength;

    public AesGcmHpkeAead(int keyLength) {
        this.keyLength = keyLength;
    }

    @Override
    public final byte[] getId() throws GeneralSecurityException {
        // A length of 16 gives {0,1} and 32 gives {0,2}; any other length, such as 24, throws
        // instead of returning an id.
        if (this.keyLength == 16) {
            return new byte[]{0, 1};
        }
        if (this.keyLength == 32) {
            return new byte[]{0, 2};
        }
        throw new GeneralSecurityException("Could not determine HPKE AEAD ID");
    }

    @Override
    public final int getKeyLength() {
        return this.keyLength;
    }

    @Override
    public final byte[] seal(byte[] key, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        if (key.length != this.keyLength) {
            throw new GeneralSecurityException("Unexpected key length: " + key.length);
        }
        // A new Cipher is fetched on every call, so an instance keeps no cipher state between
        // seals.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        cipher.updateAAD(associatedData);
        // doFinal returns the ciphertext with the 16-byte tag appended, so a 10-byte plaintext
        // yields 26 bytes.
        return cipher.doFinal(plaintext);
    }
}
