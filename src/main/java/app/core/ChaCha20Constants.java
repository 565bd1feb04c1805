package app.core;

/**
 * The four ChaCha20 constant words ("expand 32-byte k" read little endian) that open every input
 * block.
 */
public final class ChaCha20Constants {
    public static final int[] CONSTANT_WORDS = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574};

    private ChaCha20Constants() {
    }
}
