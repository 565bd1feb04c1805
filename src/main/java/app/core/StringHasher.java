/*
 * Hashes each space-separated word with murmurHash3 into a buffer whose bytes per word shrink as
 * the word count grows. That buffer is then run through a freshly created digest, and at most the
 * digest's first four bytes are returned.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class StringHasher extends HashBase {
    public MessageDigest digest;

    public final byte[] computeHash(String input) {
        byte[] buffer;
        // split drops trailing empty strings but keeps the inner ones left by repeated spaces; an
        // empty input yields one empty word.
        String[] words = input.split(" ");
        if (words.length == 1) {
            int hash = TextUtils2.murmurHash3(words[0]);
            ByteBuffer b = ByteBuffer.allocate(4);
            b.order(ByteOrder.LITTLE_ENDIAN);
            b.putInt(hash);
            buffer = b.array();
        } else if (words.length < 5) {
            // Uses two bytes per word, low byte first, so three words give six bytes.
            buffer = new byte[(words.length + words.length)];
            for (int i = 0; i < words.length; i++) {
                int hash2 = TextUtils2.murmurHash3(words[i]);
                // Fold 32-bit hash to 16 bits by XOR.
                int folded = (hash2 >> 16) ^ (hash2 & 0xFFFF);
                byte[] bytes = new byte[2];
                bytes[0] = (byte) folded;
                bytes[1] = (byte) (folded >> 8);
                buffer[i + i] = bytes[0];
                buffer[i + i + 1] = bytes[1];
            }
        } else {
            buffer = new byte[words.length];
            for (int i = 0; i < words.length; i++) {
                int hash3 = TextUtils2.murmurHash3(words[i]);
                // Fold 32-bit hash to 8 bits by XORing all bytes.
                buffer[i] = (byte) ((hash3 & 0xFF) ^ ((hash3 >> 8) & 0xFF) ^ ((hash3 >> 16) & 0xFF) ^ ((hash3 >> 24) & 0xFF));
            }
        }
        this.digest = createDigest();
        synchronized (lock) {
            // When no digest can be created, the result is an empty array.
            if (digest == null) {
                return new byte[0];
            }
            digest.reset();
            digest.update(buffer);
            byte[] result = digest.digest();
            // The digest is cut to four bytes, or kept whole if it is shorter.
            int maxLength = 4;
            if (result.length <= 4) {
                maxLength = result.length;
            }
            byte[] returnBytes = new byte[maxLength];
            System.arraycopy(result, 0, returnBytes, 0, maxLength);
            return returnBytes;
        }
    }
}
