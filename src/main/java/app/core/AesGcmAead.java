/*
 * Wraps a GcmCipher built from the given key to seal and open messages laid out as a 12-byte IV,
 * then the ciphertext, then a 16-byte tag. The method named encrypt opens such a message. The
 * method named decrypt seals plaintext under a fresh random IV and returns the whole message.
 */
package app.core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class AesGcmAead implements CipherEngine {

    public final GcmCipher cipher;

    public AesGcmAead(final byte[] key) throws GeneralSecurityException {
        cipher = new GcmCipher(key);
    }

    @Override
    public byte[] encrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException {
        // Input starts with a 12 byte IV and ends with a 16 byte tag
        if (input.length < 28) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] iv = Arrays.copyOf(input, 12);
        // The buffer is a view over the same array, starting after the IV, so the cipher reads the
        // ciphertext and tag in place.
        ByteBuffer buffer = ByteBuffer.wrap(
            input, 12, input.length - 12
        );
        return cipher.decryptBuffer(buffer, iv, associatedData);
    }

    @Override
    public byte[] decrypt(byte[] output, final byte[] associatedData) throws GeneralSecurityException {
        ByteBuffer result =
            ByteBuffer.allocate(output.length + 28);
        byte[] iv = RandomBytes.randomBytes(12);
        result.put(iv);
        cipher.encryptBuffer(result, iv, output, associatedData);
        return result.array();
    }
}
