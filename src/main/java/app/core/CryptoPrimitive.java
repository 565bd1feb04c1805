package app.core;

import java.security.GeneralSecurityException;

/**
 * The AEAD of an HPKE suite: its suite id, key length and the seal operation.
 */
public interface CryptoPrimitive {
    byte[] getId() throws GeneralSecurityException;

    int getKeyLength();

    byte[] seal(byte[] key, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
