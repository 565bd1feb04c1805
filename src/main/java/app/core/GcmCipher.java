package app.core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM with a 16-byte tag, the caller giving the 12-byte IV of each call.
 */
public final class GcmCipher {
    public final SecretKeySpec keySpec;

    public GcmCipher(byte[] key) throws GeneralSecurityException {
        // AES takes 16 or 32 byte keys here.
        if (key.length != 16 && key.length != 32) {
            throw new GeneralSecurityException("invalid AES key size");
        }
        this.keySpec = new SecretKeySpec(key, "AES");
    }

    public final Cipher cipherFor(int mode, byte[] iv, byte[] associatedData) throws GeneralSecurityException {
        if (iv.length != 12) {
            throw new GeneralSecurityException("iv is wrong size");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, this.keySpec, new GCMParameterSpec(128, iv));
        if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        return cipher;
    }

    /** Encrypts plaintext into output, at its position: the ciphertext, then the tag. */
    public final void encryptBuffer(ByteBuffer output, byte[] iv, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        if (output.remaining() < plaintext.length + 16) {
            throw new GeneralSecurityException("Given ByteBuffer output is too small");
        }
        Cipher cipher = cipherFor(Cipher.ENCRYPT_MODE, iv, associatedData);
        cipher.doFinal(ByteBuffer.wrap(plaintext), output);
    }

    /** Decrypts the remaining bytes of input, the ciphertext then the tag; the tag is checked. */
    public final byte[] decryptBuffer(ByteBuffer input, byte[] iv, byte[] associatedData) throws GeneralSecurityException {
        if (input.remaining() < 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        Cipher cipher = cipherFor(Cipher.DECRYPT_MODE, iv, associatedData);
        byte[] plaintext = new byte[input.remaining() - 16];
        cipher.doFinal(input, ByteBuffer.wrap(plaintext));
        return plaintext;
    }
}
