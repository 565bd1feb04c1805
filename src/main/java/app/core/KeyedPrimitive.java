package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * XChaCha20-Poly1305: HChaCha20 turns the key and the first 16 nonce bytes into a subkey, then
 * ChaCha20-Poly1305 (RFC 8439) runs with four zero bytes and the last 8 nonce bytes as nonce.
 * The output is the 24-byte random nonce, the ciphertext and the 16-byte tag.
 */
public final class KeyedPrimitive implements CipherEngine {
    public static final int NONCE_SIZE = 24;
    public final byte[] key;

    public KeyedPrimitive(byte[] key) throws GeneralSecurityException {
        if (key.length != 32) {
            throw new GeneralSecurityException("The key length in bytes must be 32.");
        }
        this.key = key.clone();
    }

    /** HChaCha20: the 20 rounds over constants, key and 16 nonce bytes, words 0-3 and 12-15 out. */
    private byte[] subkey(byte[] nonce) {
        int[] state = new int[16];
        System.arraycopy(ChaCha20Constants.CONSTANT_WORDS, 0, state, 0, 4);
        System.arraycopy(ChaCha20Util.toWords(this.key), 0, state, 4, 8);
        System.arraycopy(ChaCha20Util.toWords(Arrays.copyOf(nonce, 16)), 0, state, 12, 4);
        ChaCha20Util.permuteInPlace(state);
        ByteBuffer out = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        out.asIntBuffer().put(state, 0, 4).put(state, 12, 4);
        return out.array();
    }

    private Cipher cipher(int mode, byte[] nonce) throws GeneralSecurityException {
        byte[] innerNonce = new byte[12];
        System.arraycopy(nonce, 16, innerNonce, 4, 8);
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
        cipher.init(mode, new SecretKeySpec(subkey(nonce), "ChaCha20"), new IvParameterSpec(innerNonce));
        return cipher;
    }

    @Override
    public final byte[] encrypt(byte[] data, byte[] aad) throws GeneralSecurityException {
        byte[] nonce = RandomBytes.randomBytes(NONCE_SIZE);
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, nonce);
        if (aad != null) {
            cipher.updateAAD(aad);
        }
        byte[] sealed = cipher.doFinal(data);
        return ByteBuffer.allocate(NONCE_SIZE + sealed.length).put(nonce).put(sealed).array();
    }

    @Override
    public final byte[] decrypt(byte[] data, byte[] aad) throws GeneralSecurityException {
        if (data.length < NONCE_SIZE + 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = Arrays.copyOf(data, NONCE_SIZE);
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, nonce);
        if (aad != null) {
            cipher.updateAAD(aad);
        }
        return cipher.doFinal(data, NONCE_SIZE, data.length - NONCE_SIZE);
    }
}
