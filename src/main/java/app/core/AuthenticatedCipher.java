package app.core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Encrypt-then-MAC AEAD: the ByteCipher encrypts, then the TagCipher tags the associated data,
 * the ciphertext and the associated data's length in bits (8 bytes, big endian). The output is
 * the ciphertext followed by the tag.
 */
public final class AuthenticatedCipher implements CipherEngine {
    public final ByteCipher cipher;
    public final TagCipher mac;
    public final int tagSize;

    public AuthenticatedCipher(ByteCipher cipher, TagCipher mac, int tagSize) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagSize = tagSize;
    }

    /** The bytes the tag covers: aad, ciphertext, aad length in bits. */
    private static byte[] macInput(byte[] ciphertext, byte[] aad) {
        byte[] lengthInBits = ByteBuffer.allocate(8).putLong(8L * aad.length).array();
        return ByteBuffer.allocate(aad.length + ciphertext.length + 8)
                .put(aad).put(ciphertext).put(lengthInBits).array();
    }

    @Override
    public final byte[] encrypt(byte[] data, byte[] aad) throws GeneralSecurityException {
        byte[] ciphertext = this.cipher.encrypt(data);
        byte[] associated = aad == null ? new byte[0] : aad;
        byte[] tag = this.mac.encrypt(macInput(ciphertext, associated));
        return ByteBuffer.allocate(ciphertext.length + tag.length).put(ciphertext).put(tag).array();
    }

    @Override
    public final byte[] decrypt(byte[] data, byte[] aad) throws GeneralSecurityException {
        if (data.length < this.tagSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] ciphertext = Arrays.copyOfRange(data, 0, data.length - this.tagSize);
        byte[] tag = Arrays.copyOfRange(data, data.length - this.tagSize, data.length);
        byte[] associated = aad == null ? new byte[0] : aad;
        // verify throws when the tag does not match.
        this.mac.verify(tag, macInput(ciphertext, associated));
        return this.cipher.decrypt(ciphertext);
    }
}
