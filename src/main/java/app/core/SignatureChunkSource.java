package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stream reader for Opus in Ogg: the identification header gives the format, the comment header
 * is skipped, and each later packet's duration (from its TOC byte) advances the granule.
 */
public final class SignatureChunkSource extends ChunkSource {
    /** "OpusHead": the identification header. */
    public static final byte[] HEADER = {'O', 'p', 'u', 's', 'H', 'e', 'a', 'd'};
    /** "OpusTags": the comment header. */
    public static final byte[] COMMENT_HEADER = {'O', 'p', 'u', 's', 'T', 'a', 'g', 's'};
    /** Opus always decodes at 48 kHz. */
    public static final int SAMPLE_RATE = 48000;

    public boolean commentHeaderSeen;

    /** True when the unread bytes of packet start with signature; the position is left unchanged. */
    public static boolean matches(SampleInput packet, byte[] signature) {
        if (packet.limit - packet.position < signature.length) {
            return false;
        }
        int start = packet.position;
        byte[] bytes = new byte[signature.length];
        packet.readBytes(bytes, 0, signature.length);
        packet.setPosition(start);
        return Arrays.equals(bytes, signature);
    }

    @Override
    public final void reset(boolean last) {
        super.reset(last);
        if (last) {
            this.commentHeaderSeen = false;
        }
    }

    /** The packet's duration in granules (48 kHz samples). */
    @Override
    public final long peekSample(SampleInput input) {
        return (this.readCount * packetDurationUs(input.buffer)) / 1000000;
    }

    @Override
    public final boolean readSample(SampleInput input, long position, BundleHolder setupData) {
        if (matches(input, HEADER)) {
            byte[] header = Arrays.copyOf(input.buffer, input.limit);
            if (setupData.format != null) {
                return true;
            }
            FormatBuilder builder = new FormatBuilder();
            builder.sampleMimeType = "audio/opus";
            builder.channelCount = header[9] & 255;
            builder.sampleRate = SAMPLE_RATE;
            builder.initializationData = initializationData(header);
            setupData.format = new Format(builder);
            return true;
        } else if (matches(input, COMMENT_HEADER)) {
            Preconditions.checkStateNotNull(setupData.format);
            // Only the first comment header is taken; its tags are not read.
            this.commentHeaderSeen = true;
            return true;
        }
        Preconditions.checkStateNotNull(setupData.format);
        return false;
    }

    // The header, then the pre-skip and the 80 ms seek pre-roll, each in nanoseconds.
    private static List<byte[]> initializationData(byte[] header) {
        int preSkipSamples = ((header[11] & 255) << 8) | (header[10] & 255);
        List<byte[]> data = new ArrayList<>(3);
        data.add(header);
        data.add(nanosBytes((preSkipSamples * 1000000000L) / SAMPLE_RATE));
        data.add(nanosBytes(80000000L));
        return data;
    }

    private static byte[] nanosBytes(long nanos) {
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(nanos).array();
    }

    // The packet's duration from its TOC byte: frame count times frame length.
    private static long packetDurationUs(byte[] packet) {
        int toc = packet[0] & 255;
        int frames;
        switch (toc & 3) {
            case 0:
                frames = 1;
                break;
            case 1:
            case 2:
                frames = 2;
                break;
            default:
                frames = packet[1] & 63;
                break;
        }
        int config = toc >> 3;
        int length = config & 3;
        if (config >= 16) {
            length = 2500 << length;
        } else if (config >= 12) {
            length = 10000 << (length & 1);
        } else if (length == 3) {
            length = 60000;
        } else {
            length = 10000 << length;
        }
        return (long) frames * length;
    }
}
