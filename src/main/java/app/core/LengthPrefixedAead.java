/*
 * Combines a per-message key with a delegate CipherEngine. decrypt generates a fresh key from the
 * key format, passes it through the delegate, runs the payload through a primitive built from that
 * key, and emits the layout described above. encrypt parses that layout back, recovers the key
 * through the delegate, and runs the payload through the primitive built from it. Both methods
 * look up the primitive by the key format's type URL.
 */
package app.core;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.logging.Logger;

// Layout: 4-byte length of the wrapped key, the wrapped key, then the payload.
public final class LengthPrefixedAead implements CipherEngine {
    public static final byte[] EMPTY = new byte[0];
    public final CipherEngine delegate;
    public final KeyTemplateMessage keyFormat;

    public LengthPrefixedAead(KeyTemplateMessage keyFormat, CipherEngine delegate) {
        this.keyFormat = keyFormat;
        this.delegate = delegate;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        byte[] newKey = Registry.forFormat(this.keyFormat).createKey();
        byte[] encryptedKey = this.delegate.decrypt(newKey, EMPTY);
        KeyTemplateMessage keyFormat = this.keyFormat;
        ByteStringValue byteString = ByteSequence.EMPTY;
        byte[] payload = ((CipherEngine) Registry.getPrimitive(keyFormat.getTypeUrl(), ByteSequence.copyFrom(newKey, 0, newKey.length), CipherEngine.class)).decrypt(ciphertext, associatedData);
        int length = encryptedKey.length;
        // With a 32-byte wrapped key and a 100-byte payload, the output is 136 bytes: a 4-byte
        // big-endian length (the ByteBuffer default), then 32 bytes, then 100.
        return ByteBuffer.allocate(payload.length + 4 + length).putInt(length).put(encryptedKey).put(payload).array();
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        try {
            ByteBuffer buffer = ByteBuffer.wrap(plaintext);
            int i = buffer.getInt();
            // The length must be at least 1 and leave room after the 4-byte header. For example, a
            // 40-byte input allows at most 36. Shorter input fails in getInt with
            // BufferUnderflowException, which the catch below handles.
            if (i <= 0 || i > plaintext.length - 4) {
                throw new GeneralSecurityException("invalid ciphertext");
            }
            byte[] encryptedKey = new byte[i];
            buffer.get(encryptedKey, 0, i);
            byte[] payload = new byte[buffer.remaining()];
            buffer.get(payload, 0, buffer.remaining());
            byte[] symmetricKey = this.delegate.encrypt(encryptedKey, EMPTY);
            KeyTemplateMessage keyFormat = this.keyFormat;
            Logger logger = Registry.logger;
            ByteStringValue byteString = ByteSequence.EMPTY;
            return ((CipherEngine) Registry.getPrimitive(keyFormat.getTypeUrl(), ByteSequence.copyFrom(symmetricKey, 0, symmetricKey.length), CipherEngine.class)).encrypt(payload, associatedData);
        } catch (IndexOutOfBoundsException | BufferUnderflowException | NegativeArraySizeException e) {
            throw new GeneralSecurityException("invalid ciphertext", e);
        }
    }
}
