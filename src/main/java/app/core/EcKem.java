package app.core;

import java.security.GeneralSecurityException;

import app.crypto.KemResult;

/**
 * DHKEM(X25519, HKDF-SHA256), the X25519 KEM of an HPKE suite (KEM id 0x0020).
 */
public final class EcKem implements CryptoSession {
    public final HmacParams kdf;

    public EcKem(HmacParams kdf) {
        this.kdf = kdf;
    }

    /** The KEM id that goes into the suite id. */
    @Override
    public final byte[] generateKey() {
        return new byte[]{0, 0x20};
    }

    /**
     * Makes a fresh ephemeral key pair; the shared secret comes from its Diffie-Hellman with the
     * recipient's key, and the ephemeral public key is the encapsulation.
     */
    @Override
    public final KemResult encapsulate(byte[] recipientPublicKey) throws GeneralSecurityException {
        byte[] ephemeralPrivateKey = X25519.generatePrivateKey();
        byte[] ephemeralPublicKey = X25519.scalarMultiplyByBase(ephemeralPrivateKey);
        byte[] dh = X25519.scalarMultiply(ephemeralPrivateKey, recipientPublicKey);
        byte[] kemContext = ByteArrays.concat(ephemeralPublicKey, recipientPublicKey);
        byte[] sharedSecret = HpkeUtil.kemSharedSecret(this.kdf, generateKey(), dh, kemContext, 32);
        return new KemResult(sharedSecret, ephemeralPublicKey);
    }
}
