/*
 * Mutable holder of a reusable MediaCodec.CryptoInfo plus mode, subsample count, offset and
 * timestamp fields.
 */
package app.core;

import android.media.MediaCodec;

public final class CryptoSample {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int mode;
    public int numSubSamples;
    public int sampleOffset;
    public long timestampUs;
}
