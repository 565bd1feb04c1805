package app.core;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/**
 * Base of the ChaCha20-Poly1305 AEAD: from one 32-byte key it builds, through the subclass's
 * createKey, the cipher that encrypts (block counter 1) and the one whose first block gives the
 * Poly1305 key (block counter 0).
 */
public abstract class CipherKeyFactoryBase {
    public final ChaCha20Cipher cipher;
    public final ChaCha20Cipher macKeyCipher;

    public CipherKeyFactoryBase(byte[] key) throws GeneralSecurityException {
        this.cipher = createKey(1, key);
        this.macKeyCipher = createKey(0, key);
    }

    /** A ChaCha20 cipher over key whose first block uses the given counter. */
    public abstract ChaCha20Cipher createKey(int initialCounter, byte[] key) throws InvalidKeyException;
}
