/*
 * Encrypts and authenticates with an AES key under AES-GCM-SIV, using a 12-byte random IV and a
 * 16-byte tag. The sealing method lays out IV, ciphertext and tag in one array. The opening method
 * reads the IV back from the first 12 bytes and authenticates the rest. A new Cipher is fetched
 * per call, so the key spec is the only state calls share.
 */
package app.core;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM-SIV through the platform's "AES/GCM-SIV/NoPadding" cipher (a security provider must
 * offer it; otherwise each call fails with a GeneralSecurityException). As in AesGcmAead, decrypt
 * seals (a new random 12-byte IV, then the ciphertext and 16-byte tag) and encrypt opens.
 */
public final class AesGcmSivAead implements CipherEngine {
    public static final int IV_SIZE = 12;
    public static final int TAG_SIZE = 16;

    public final SecretKeySpec keySpec;

    public AesGcmSivAead(byte[] key) throws GeneralSecurityException {
        // Validators checks the key size before any spec is made, so a rejected size never
        // produces an instance.
        Validators.validateKeySize(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");
    }

    @Override
    public final byte[] decrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Guards the int sum below against overflow: the largest plaintext accepted is
        // Integer.MAX_VALUE - 28 bytes.
        if (plaintext.length > Integer.MAX_VALUE - IV_SIZE - TAG_SIZE) {
            throw new GeneralSecurityException("plaintext too long");
        }
        // Bytes 0 to 11 hold the IV, followed by the ciphertext and tag; a 5-byte plaintext gives
        // 12 + 5 + 16 = 33 bytes.
        byte[] ciphertext = new byte[IV_SIZE + plaintext.length + TAG_SIZE];
        byte[] iv = RandomBytes.randomBytes(IV_SIZE);
        System.arraycopy(iv, 0, ciphertext, 0, IV_SIZE);
        Cipher cipher = Cipher.getInstance("AES/GCM-SIV/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, this.keySpec, new GCMParameterSpec(8 * TAG_SIZE, iv));
        // Null and empty associated data are handled alike: no AAD is passed to the cipher.
        if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        int written = cipher.doFinal(plaintext, 0, plaintext.length, ciphertext, IV_SIZE);
        if (written != plaintext.length + TAG_SIZE) {
            throw new GeneralSecurityException("encryption failed");
        }
        return ciphertext;
    }

    @Override
    public final byte[] encrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // 28 bytes is IV plus tag, the output size for an empty plaintext. A failed tag check
        // surfaces as AEADBadTagException from doFinal.
        if (ciphertext.length < IV_SIZE + TAG_SIZE) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM-SIV/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, this.keySpec, new GCMParameterSpec(8 * TAG_SIZE, ciphertext, 0, IV_SIZE));
        if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        return cipher.doFinal(ciphertext, IV_SIZE, ciphertext.length - IV_SIZE);
    }
}
