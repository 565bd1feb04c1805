package app.core;

/**
 * How the samples of a track are encrypted: the cipher mode, the key id and the block pattern.
 */
public final class MediaFormatHolder {
    public final int mode;
    public final byte[] key;
    /** Of each pattern, the blocks encrypted and the blocks left clear; 0 and 0 for no pattern. */
    public final int encryptedBlocks;
    public final int clearBlocks;

    public MediaFormatHolder(int mode, byte[] key, int encryptedBlocks, int clearBlocks) {
        this.mode = mode;
        this.key = key;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }
}
