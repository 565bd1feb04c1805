/*
 * Implements EAX over 16-byte AES blocks. Three CMACs, told apart by a tag value of 0, 1 or 2 in
 * their first block, cover the IV (giving N), the associated data (H) and the ciphertext (T), and
 * the stored tag is N ^ H ^ T. N also starts the CTR keystream. The sealing side writes IV, CTR
 * output and tag into one array; the opening side recomputes N, H and T from that layout and
 * checks the tag before running CTR.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in EAX mode with a 16-byte tag. As in AesGcmAead, decrypt seals (a new random IV, then the
 * ciphertext, then the tag) and encrypt opens such data.
 */
public final class AesEaxAead implements CipherEngine {
    public static final int BLOCK_SIZE = 16;
    public static final int TAG_SIZE = 16;

    public final SecretKeySpec keySpec;
    public final int ivSize;
    /** The CMAC subkeys: b pads a full last block, p a partial one. */
    public final byte[] b;
    public final byte[] p;

    public AesEaxAead(byte[] key, int ivSize) throws GeneralSecurityException {
        // Only 12- or 16-byte IVs are accepted; the key length is handed to Validators.
        if (ivSize != 12 && ivSize != 16) {
            throw new IllegalArgumentException("IV size should be either 12 or 16 bytes");
        }
        Validators.validateKeySize(key.length);
        this.ivSize = ivSize;
        this.keySpec = new SecretKeySpec(key, "AES");
        Cipher ecb = newEcb();
        // CMAC subkeys: L is AES of the zero block, b is L doubled and p is b doubled.
        this.b = multiplyByX(ecb.doFinal(new byte[BLOCK_SIZE]));
        this.p = multiplyByX(this.b);
    }

    @Override
    public final byte[] decrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Keeps IV plus plaintext plus the 16-byte tag within int range for the output array.
        if (plaintext.length > Integer.MAX_VALUE - this.ivSize - TAG_SIZE) {
            throw new GeneralSecurityException("plaintext too long");
        }
        byte[] ciphertext = new byte[this.ivSize + plaintext.length + TAG_SIZE];
        byte[] iv = RandomBytes.randomBytes(this.ivSize);
        System.arraycopy(iv, 0, ciphertext, 0, this.ivSize);
        Cipher ecb = newEcb();
        byte[] n = omac(ecb, 0, iv, 0, iv.length);
        // Null associated data counts as empty, so H is then the CMAC of the tag-1 block alone.
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        byte[] h = omac(ecb, 1, aad, 0, aad.length);
        Cipher ctr = Cipher.getInstance("AES/CTR/NoPadding");
        ctr.init(Cipher.ENCRYPT_MODE, this.keySpec, new IvParameterSpec(n));
        ctr.doFinal(plaintext, 0, plaintext.length, ciphertext, this.ivSize);
        // T is taken over the ciphertext bytes just written, not over the plaintext.
        byte[] t = omac(ecb, 2, ciphertext, this.ivSize, plaintext.length);
        int offset = this.ivSize + plaintext.length;
        for (int i = 0; i < TAG_SIZE; i++) {
            ciphertext[offset + i] = (byte) (h[i] ^ n[i] ^ t[i]);
        }
        return ciphertext;
    }

    @Override
    public final byte[] encrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // The shortest accepted input is the IV and tag alone, e.g. 12 + 16 = 28 bytes for an
        // empty plaintext.
        int plaintextLength = ciphertext.length - this.ivSize - TAG_SIZE;
        if (plaintextLength < 0) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        Cipher ecb = newEcb();
        byte[] n = omac(ecb, 0, ciphertext, 0, this.ivSize);
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        byte[] h = omac(ecb, 1, aad, 0, aad.length);
        byte[] t = omac(ecb, 2, ciphertext, this.ivSize, plaintextLength);
        // The tag is compared in constant time.
        int offset = ciphertext.length - TAG_SIZE;
        byte diff = 0;
        for (int i = 0; i < TAG_SIZE; i++) {
            diff = (byte) (diff | (ciphertext[offset + i] ^ h[i] ^ n[i] ^ t[i]));
        }
        if (diff != 0) {
            throw new AEADBadTagException("tag mismatch");
        }
        // CTR runs only after the tag matched, so no decrypted bytes come back from input whose
        // tag fails.
        Cipher ctr = Cipher.getInstance("AES/CTR/NoPadding");
        ctr.init(Cipher.DECRYPT_MODE, this.keySpec, new IvParameterSpec(n));
        return ctr.doFinal(ciphertext, this.ivSize, plaintextLength);
    }

    private Cipher newEcb() throws GeneralSecurityException {
        Cipher ecb = Cipher.getInstance("AES/ECB/NoPadding");
        ecb.init(Cipher.ENCRYPT_MODE, this.keySpec);
        return ecb;
    }

    /** Doubles a block in GF(2^128): a left shift by one bit, reduced by 0x87. */
    private static byte[] multiplyByX(byte[] block) {
        // Each byte takes in the top bit of the next; if the first byte's top bit was set, 0x87 is
        // xored into the last. Example: 0x80 followed by zeros becomes zeros ending in 0x87.
        byte[] result = new byte[BLOCK_SIZE];
        for (int i = 0; i < BLOCK_SIZE - 1; i++) {
            result[i] = (byte) ((block[i] << 1) ^ ((block[i + 1] & 0xff) >>> 7));
        }
        result[BLOCK_SIZE - 1] = (byte) ((block[BLOCK_SIZE - 1] << 1) ^ ((block[0] & 0x80) != 0 ? 0x87 : 0));
        return result;
    }

    private static byte[] xor(byte[] x, byte[] y) {
        byte[] result = new byte[x.length];
        for (int i = 0; i < x.length; i++) {
            result[i] = (byte) (x[i] ^ y[i]);
        }
        return result;
    }

    /** Pads the last block: a full block is xored with b, a partial one gets 0x80 and p. */
    private byte[] pad(byte[] data) {
        if (data.length == BLOCK_SIZE) {
            return xor(data, this.b);
        }
        byte[] result = Arrays.copyOf(this.p, BLOCK_SIZE);
        for (int i = 0; i < data.length; i++) {
            result[i] = (byte) (result[i] ^ data[i]);
        }
        // The 0x80 marker goes right after the data; with 5 data bytes it lands at index 5.
        result[data.length] = (byte) (result[data.length] ^ 0x80);
        return result;
    }

    /** The CMAC of the block holding tag followed by data[offset, offset + length). */
    private byte[] omac(Cipher ecb, int tag, byte[] data, int offset, int length) throws GeneralSecurityException {
        byte[] block = new byte[BLOCK_SIZE];
        block[BLOCK_SIZE - 1] = (byte) tag;
        // With no data, the tag block is the only and last block, so it is padded with b at once.
        if (length == 0) {
            return ecb.doFinal(xor(block, this.b));
        }
        block = ecb.doFinal(block);
        int position = 0;
        // Strictly greater keeps the last block, even a full one, for pad: 32 bytes run the loop
        // once and pad the second block with b, while 17 bytes leave one byte for p.
        while (length - position > BLOCK_SIZE) {
            for (int i = 0; i < BLOCK_SIZE; i++) {
                block[i] = (byte) (block[i] ^ data[offset + position + i]);
            }
            block = ecb.doFinal(block);
            position += BLOCK_SIZE;
        }
        byte[] padded = pad(Arrays.copyOfRange(data, offset + position, offset + length));
        return ecb.doFinal(xor(block, padded));
    }
}
