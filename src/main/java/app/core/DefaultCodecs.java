package app.core;

import java.security.MessageDigest;
import java.util.ArrayList;

/**
 * The shared codec set: MPEG audio header tables, the FLAC seek table reader, byte helpers of the
 * crypto code, and the default providers the components are given.
 */
public final class DefaultCodecs implements TypedSupplier, Provider2 {

    /** MIME type by MPEG audio layer: layer I, II, III. */
    public static final String[] MIME_TYPES = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};

    /** Sampling rates of MPEG-1; halved for MPEG-2 and quartered for MPEG-2.5. */
    public static final int[] BASE_RATES = {44100, 48000, 32000};

    /** Bitrates, indexed by the header's bitrate index minus one. */
    public static final int[] RATES_V1_L1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] RATES_V2_L1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] RATES_V1_L2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] RATES_V1_L3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    public static final int[] RATES_V2_L2_L3 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    /** The shared codec set, handed out by the components as a provider. */
    public static final DefaultCodecs DEFAULT_CODEC = new DefaultCodecs();

    /** Provides the interstitial's format name. */
    public static final AdContentFactory bufferPool = new AdContentFactory(1);

    /** Gives this codec set. */
    @Override
    public final Object get() {
        return this;
    }

    /**
     * Reads a FLAC SEEKTABLE block, its 4-byte header included. Placeholder points (sample number
     * -1) are left out.
     */
    public static SeekTable readSeekTable(SampleInput data) {
        data.skipBytes(1);
        int length = data.readUnsigned24BitBigEndian();
        long end = (long) data.getPosition() + length;
        int count = length / 18;
        ArrayList<Long> samples = new ArrayList<>(count);
        ArrayList<Long> offsets = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            long sampleNumber = data.readLong();
            if (sampleNumber == -1) {
                break;
            }
            samples.add(sampleNumber);
            offsets.add(data.readLong());
            data.skipBytes(2);
        }
        data.skipBytes((int) (end - data.getPosition()));
        long[] sampleArray = new long[samples.size()];
        long[] offsetArray = new long[offsets.size()];
        for (int i = 0; i < sampleArray.length; i++) {
            sampleArray[i] = samples.get(i);
            offsetArray[i] = offsets.get(i);
        }
        return new SeekTable(sampleArray, offsetArray);
    }

    /** Compares in constant time. */
    public static boolean constantTimeEquals(byte[] x, byte[] y) {
        return MessageDigest.isEqual(x, y);
    }

    /** The arrays one after the other. */
    public static byte[] concat(byte[]... chunks) {
        return ByteArrays.concat(chunks);
    }
}
