package app.core;

/**
 * The state of the byte stream CryptoUtil.padAndEncrypt XORs over its output: a 256-byte
 * permutation keyed by the key bytes (the RC4 key schedule), and the two stream indexes, which
 * start at 0 and which padAndEncrypt advances and stores back.
 */
public final class StreamKeyState {
    public final byte[] state = new byte[256];
    public int index;
    public int j;

    public StreamKeyState(byte[] key) {
        for (int i = 0; i < 256; i++) {
            state[i] = (byte) i;
        }
        int k = 0;
        for (int i = 0; i < 256; i++) {
            k = (k + state[i] + key[i % key.length]) & 0xFF;
            byte swap = state[i];
            state[i] = state[k];
            state[k] = swap;
        }
    }
}
