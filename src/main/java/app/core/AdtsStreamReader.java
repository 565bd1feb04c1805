/*
 * Turns an ADTS byte stream into timed AAC samples. hasMore sniffs the stream: past any ID3 tag it
 * needs four frame headers in a row, trying start offsets up to 8192 bytes in. setSink must come
 * before read, since read writes into the track output setSink obtains. The first valid header
 * sets the track format and sample rate; each frame is then cut past its 7- or 9-byte header and
 * stamped from basisTimeUs and framesRead, which seek resets.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.util.Collections;

/**
 * Reads AAC audio in ADTS frames: skips a leading ID3 tag, checks that frames follow one another,
 * then hands out each frame's raw AAC data as one sample of 1024 audio samples. The stream cannot
 * be seeked.
 */
public final class AdtsStreamReader implements StreamReader {
    public static final int MAX_SNIFF_BYTES = 8192;
    public static final int FRAMES_FOR_SNIFF = 4;
    /**
     * Indexed by the header's 4-bit sampling index; indices 13 to 15 fall outside the table, and
     * read then uses 44100.
     */
    public static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    /**
     * Ten bytes hold both an ID3 header and the seven-byte ADTS header peeked into this buffer.
     */
    public final SampleInput scratch = new SampleInput(10);
    public TrackSource output;
    public BufferHolder trackOutput;
    public boolean formatSet;
    public int sampleRate;
    public long basisTimeUs;
    public long framesRead;

    @Override
    public final boolean hasMore(BufferedExtractorInput input) throws IOException, InterruptedException {
        input.readPosition = 0;
        int startPosition = skipId3(input, true);
        int searched = 0;
        int validFrames = 0;
        while (searched <= MAX_SNIFF_BYTES) {
            input.peekFully(this.scratch.buffer, 0, 7);
            byte[] data = this.scratch.buffer;
            int frameLength = frameLength(data);
            if (isSync(data) && frameLength > 7) {
                validFrames++;
                if (validFrames >= FRAMES_FOR_SNIFF) {
                    return true;
                }
                // A good header: the frame's bytes past the 7 already peeked are taken, so the
                // next peek reads the header that should follow.
                input.ensureBuffered(frameLength - 7);
            } else {
                // A miss clears the run, so only consecutive frames count; the next try starts one
                // byte further, at startPosition + 1, then + 2, and so on.
                validFrames = 0;
                searched++;
                input.readPosition = 0;
                input.ensureBuffered(startPosition + searched);
            }
        }
        return false;
    }

    @Override
    public final void setSink(TrackSource output) {
        this.output = output;
        this.trackOutput = output.obtain(0, 1);
        output.reset();
        // ADTS carries no index, so the stream cannot be seeked.
        output.attach(new ConstantBitrateSeekMap(0L, -1L, 0, 1));
    }

    @Override
    public final void seek(long position, long timeUs) {
        // The position is ignored: timestamps restart from timeUs and frame counting from zero.
        this.basisTimeUs = timeUs;
        this.framesRead = 0L;
    }

    @Override
    public final int read(BufferedExtractorInput input, SessionInfo seekPosition) throws IOException, InterruptedException {
        try {
            input.readPosition = 0;
            // A leading ID3 tag is skipped only while nothing has been read yet.
            if (input.bytesRead == 0L) {
                skipId3(input, false);
            }
            input.readPosition = 0;
            input.peekFully(this.scratch.buffer, 0, 7);
            byte[] data = this.scratch.buffer;
            int frameLength = frameLength(data);
            if (!isSync(data) || frameLength <= 7) {
                // Not at a frame: drop a byte and look again.
                input.readPosition = 0;
                input.skipFully(1);
                return 0;
            }
            // The low bit of byte 1 is protection_absent: 0 means a 2-byte CRC follows the header,
            // which makes it 9 bytes.
            boolean hasCrc = (data[1] & 0x01) == 0;
            int headerSize = hasCrc ? 9 : 7;
            if (!this.formatSet) {
                this.formatSet = true;
                int profile = (data[2] & 0xFF) >> 6;
                int sampleRateIndex = ((data[2] & 0xFF) >> 2) & 0x0F;
                int channelConfig = ((data[2] & 0x01) << 2) | ((data[3] & 0xFF) >> 6);
                this.sampleRate = sampleRateIndex < SAMPLE_RATES.length ? SAMPLE_RATES[sampleRateIndex] : 44100;
                // The decoder's AudioSpecificConfig: object type, rate index and channels.
                int audioObjectType = profile + 1;
                // Example: profile 1, index 4 (44100) and 2 channels give object type 2 and the
                // bytes 0x12, 0x10.
                byte[] config = {(byte) ((audioObjectType << 3) | (sampleRateIndex >> 1)), (byte) (((sampleRateIndex & 1) << 7) | (channelConfig << 3))};
                FormatBuilder builder = new FormatBuilder();
                builder.sampleMimeType = "audio/mp4a-latm";
                builder.channelCount = channelConfig;
                builder.sampleRate = this.sampleRate;
                builder.initializationData = Collections.singletonList(config);
                this.trackOutput.setFormat(new Format(builder));
            }
            input.readPosition = 0;
            input.skipFully(headerSize);
            int sampleSize = frameLength - headerSize;
            SampleInput sample = new SampleInput(sampleSize);
            if (!input.readFully(sample.buffer, 0, sampleSize, true)) {
                return -1;
            }
            this.trackOutput.appendSample(sample, sampleSize);
            // At 44100 Hz the fourth frame (framesRead 3) is stamped basisTimeUs + 3072000000 /
            // 44100 = basisTimeUs + 69659 us.
            long timeUs = this.basisTimeUs + (this.framesRead * 1024L * 1000000L) / this.sampleRate;
            this.trackOutput.sampleMetadata(timeUs, 1, sampleSize, 0, null);
            this.framesRead++;
            return 0;
        } catch (EOFException e) {
            return -1;
        }
    }

    /** The size of a leading ID3 tag, peeked past when sniffing and skipped when reading. */
    public final int skipId3(BufferedExtractorInput input, boolean sniffing) throws IOException, InterruptedException {
        input.peekFully(this.scratch.buffer, 0, 10);
        byte[] tag = this.scratch.buffer;
        input.readPosition = 0;
        if (tag[0] != 'I' || tag[1] != 'D' || tag[2] != '3') {
            return 0;
        }
        // The size is a syncsafe integer of seven bits per byte, plus the 10-byte header; bytes 0,
        // 0, 2, 1 give 257 + 10 = 267.
        int size = 10 + (((tag[6] & 0x7F) << 21) | ((tag[7] & 0x7F) << 14) | ((tag[8] & 0x7F) << 7) | (tag[9] & 0x7F));
        if (sniffing) {
            input.ensureBuffered(size);
        } else {
            input.skipFully(size);
        }
        return size;
    }

    /** 12 sync bits, then layer 0. */
    public static boolean isSync(byte[] data) {
        // Mask 0xF6 keeps the low four sync bits and the two layer bits of byte 1, which must read
        // 1111 and 00, ignoring the version and CRC bits.
        return (data[0] & 0xFF) == 0xFF && (data[1] & 0xF6) == 0xF0;
    }

    /** The frame length, header included, from the 13 bits that hold it. */
    public static int frameLength(byte[] data) {
        // Two bits of byte 3, all of byte 4 and the top three of byte 5; callers reject any length
        // of 7 or less.
        return ((data[3] & 0x03) << 11) | ((data[4] & 0xFF) << 3) | ((data[5] & 0xFF) >> 5);
    }
}
