/*
 * Pairs a platform MediaCodec.CryptoInfo with key bytes and per-subsample clear and encrypted byte
 * counts. The platform object is created only on SDK 16 and later, and the pattern holder only on
 * SDK 24 and later, so either may be null on older devices.
 */
package app.core;

public final class CryptoInfoHolder2 {
    public final android.media.MediaCodec.CryptoInfo cryptoInfo;
    public final CryptoPatternHolder cryptoInfoV24;
    public byte[] key;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;

    public CryptoInfoHolder2() {
        android.media.MediaCodec.CryptoInfo cryptoInfo;
        if (ReaderDefaults.sdkInt >= 16) {
            cryptoInfo = new android.media.MediaCodec.CryptoInfo();
        } else {
            cryptoInfo = null;
        }
        this.cryptoInfo = cryptoInfo;
        // The pattern holder wraps the same CryptoInfo instance, which is always non-null when SDK
        // is 24 or higher.
        this.cryptoInfoV24 = ReaderDefaults.sdkInt >= 24 ? new CryptoPatternHolder(this.cryptoInfo) : null;
    }
}
