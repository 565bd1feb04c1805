/*
 * Encrypts and decrypts bytes with AES in CBC mode with PKCS5 padding, using one Cipher shared by
 * every call. encrypt lets the provider pick the IV, puts it in front of the ciphertext and
 * Base64-encodes the pair. decrypt decodes that form and splits off the IV. Each init and doFinal
 * pair runs under cipherLock so threads never interleave on the shared cipher. Checked crypto
 * failures surface as CryptoException.
 */
package app.core;

import android.util.Base64;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    /**
     * Guards only the lazy creation of Module; cipherLock separately guards each init-and-use
     * sequence on it.
     */
    public static final Object instanceLock = new Object();
    public static Cipher Module;
    public static final Object cipherLock = new Object();

    // Lazily creates the shared cipher instance.
    public static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        synchronized (instanceLock) {
            if (Module == null) {
                Module = Cipher.getInstance("AES/CBC/PKCS5Padding");
            }
            return Module;
        }
    }

    // Output is the Base64 form of the IV followed by the ciphertext.
    public static String encrypt(byte[] key, byte[] plainText) throws CryptoException {
        try {
            SecretKeySpec secret = new SecretKeySpec(key, "AES");
            byte[] encryptedData;
            byte[] iv;
            synchronized (cipherLock) {
                // With no IV parameters in encrypt mode, the provider generates the IV, which
                // getIV then reads back.
                getCipher().init(Cipher.ENCRYPT_MODE, secret, (SecureRandom) null);
                encryptedData = getCipher().doFinal(plainText);
                // Read inside the same lock, because another thread's init would replace the IV.
                iv = getCipher().getIV();
            }
            // A 16-byte IV plus 5 bytes of plaintext padded to 16 gives 32 combined bytes, or 44
            // Base64 characters.
            ByteBuffer buffer = ByteBuffer.allocate(iv.length + encryptedData.length);
            buffer.put(iv).put(encryptedData);
            ((Buffer) buffer).flip();
            byte[] combined = new byte[buffer.remaining()];
            buffer.get(combined);
            return Base64.encodeToString(combined, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException(e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(e);
        } catch (BadPaddingException e) {
            throw new CryptoException(e);
        }
    }

    // Expects the first 16 decoded bytes to be the IV.
    public static byte[] decrypt(String encryptedData, byte[] key) throws CryptoException {
        try {
            byte[] combined = Base64Util.decode(encryptedData, false);
            // Sixteen or fewer bytes hold at most an IV and no ciphertext, so they are rejected
            // before any cipher work.
            if (combined.length <= 16) {
                throw new CryptoException();
            }
            ByteBuffer buffer = ByteBuffer.allocate(combined.length);
            buffer.put(combined);
            ((Buffer) buffer).flip();
            byte[] iv = new byte[16];
            // For example, 48 decoded bytes split into a 16-byte IV and 32 bytes of ciphertext.
            byte[] cipherText = new byte[combined.length - 16];
            buffer.get(iv);
            buffer.get(cipherText);
            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            synchronized (cipherLock) {
                getCipher().init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
                return getCipher().doFinal(cipherText);
            }
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException(e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(e);
        } catch (BadPaddingException e) {
            throw new CryptoException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new CryptoException(e);
        } catch (IllegalArgumentException e) {
            throw new CryptoException(e);
        }
    }
}
