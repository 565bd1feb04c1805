/*
 * Supplies the per-segment cipher: each createKey call builds a new ChaCha20StateBuilder from the
 * segment number and decrypted header, while the key goes to the base constructor.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class CipherKeyFactory extends CipherKeyFactoryBase {
    public CipherKeyFactory(byte[] key) throws GeneralSecurityException {
        super(key);
    }

    @Override
    public ChaCha20Cipher createKey(int segmentNumber, byte[] headerDecrypted)
            throws InvalidKeyException {
        return new ChaCha20StateBuilder(segmentNumber, headerDecrypted);
    }
}
