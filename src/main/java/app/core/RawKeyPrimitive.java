/*
 * Encrypt and decrypt both go through run, which builds the counter block from the IV and applies
 * the calling thread's cipher. Key length and IV size are checked once, in the constructor, so run
 * never sees invalid ones.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in counter mode. The ciphertext is a random IV of ivSize bytes followed by the encrypted
 * bytes; there is no authentication.
 */
public final class RawKeyPrimitive implements ByteCipher {
    /** One AES/CTR cipher per thread. */
    public static final ThreadLocal<Cipher> defaultValue = new ThreadLocal<Cipher>() {
        // Each thread gets its own Cipher because Cipher instances hold state between init and
        // doFinal and are not thread-safe.
        @Override
        protected Cipher initialValue() {
            try {
                return Cipher.getInstance("AES/CTR/NoPadding");
            } catch (GeneralSecurityException e) {
                // initialValue cannot throw checked exceptions, so a missing AES/CTR
                // implementation surfaces as an unchecked failure on first use.
                throw new IllegalStateException(e);
            }
        }
    };

    public final SecretKeySpec key;
    public final int ivSize;

    /** The IV is 12 to 16 bytes; the key 16 or 32. */
    public RawKeyPrimitive(int ivSize, byte[] keyBytes) throws GeneralSecurityException {
        // Only AES-128 and AES-256 key lengths pass; a 24-byte key is rejected.
        if (keyBytes.length != 16 && keyBytes.length != 32) {
            throw new GeneralSecurityException("invalid AES key size: " + keyBytes.length);
        }
        if (ivSize < 12 || ivSize > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
        this.key = new SecretKeySpec(keyBytes, "AES");
        this.ivSize = ivSize;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
        // Keeps ivSize + plaintext.length within int range; with ivSize 16 the longest plaintext
        // is Integer.MAX_VALUE - 16 bytes.
        if (plaintext.length > Integer.MAX_VALUE - this.ivSize) {
            throw new GeneralSecurityException("plaintext length can not exceed " + (Integer.MAX_VALUE - this.ivSize));
        }
        byte[] ciphertext = new byte[this.ivSize + plaintext.length];
        byte[] iv = new byte[this.ivSize];
        // A fresh IV per message keeps two messages under the same key from sharing a keystream.
        new SecureRandom().nextBytes(iv);
        System.arraycopy(iv, 0, ciphertext, 0, this.ivSize);
        run(plaintext, 0, plaintext.length, ciphertext, this.ivSize, iv);
        return ciphertext;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException {
        // A ciphertext of exactly ivSize bytes decrypts to an empty array.
        if (ciphertext.length < this.ivSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] iv = Arrays.copyOf(ciphertext, this.ivSize);
        byte[] plaintext = new byte[ciphertext.length - this.ivSize];
        run(ciphertext, this.ivSize, ciphertext.length - this.ivSize, plaintext, 0, iv);
        return plaintext;
    }

    /** The IV is padded with zero bytes to a full 16-byte counter block. */
    public final void run(byte[] input, int offset, int length, byte[] output, int outputOffset, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = defaultValue.get();
        byte[] counter = new byte[16];
        // With a 12-byte IV, bytes 12 to 15 start at zero and are the part that increments for
        // each 16-byte block.
        System.arraycopy(iv, 0, counter, 0, this.ivSize);
        // ENCRYPT_MODE serves decrypt as well, since CTR XORs the same keystream both ways.
        cipher.init(Cipher.ENCRYPT_MODE, this.key, new IvParameterSpec(counter));
        // With no padding, CTR must write exactly as many bytes as it reads.
        if (cipher.doFinal(input, offset, length, output, outputOffset) != length) {
            throw new GeneralSecurityException("stored output's length does not match input's length");
        }
    }
}
