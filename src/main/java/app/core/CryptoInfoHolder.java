package app.core;

import android.media.MediaCodec;

/**
 * How one encrypted sample is to be decrypted: the IV, the key id, the cipher mode, the clear and
 * encrypted byte counts of each subsample and the block pattern. The same values are copied into
 * the platform's CryptoInfo handed to the codec.
 */
public final class CryptoInfoHolder {
    public byte[] key;
    public byte[] keyId;
    public int mode;
    public int numSubSamples;
    public int[] clearSizes;
    public int[] encryptedSizes;
    public int encryptedBlocks;
    public int clearBlocks;
    public final MediaCodec.CryptoInfo cryptoInfo;
    // Patterns exist from API 24 on; null below that.
    public final CryptoPatternHolder patternHolder;

    public CryptoInfoHolder() {
        this.cryptoInfo = new MediaCodec.CryptoInfo();
        this.patternHolder = ReaderDefaults.SDK_INT >= 24 ? new CryptoPatternHolder(this.cryptoInfo) : null;
    }
}
