package app.core;

import java.io.EOFException;
import java.io.IOException;

/**
 * Reads MPEG audio (MP3) streams: skips a leading ID3 tag, finds four frames in a row with
 * matching headers, then hands out one sample per frame. Seeking assumes a constant bitrate.
 */
public final class Mp3StreamReader implements StreamReader {
    /** Bytes searched for a frame when sniffing, and when synchronizing while reading. */
    public static final int MAX_SNIFF_BYTES = 16384;
    public static final int MAX_SYNC_BYTES = 131072;
    /** The header bits that stay the same from frame to frame of one stream. */
    public static final int HEADER_MASK = 0xFFFE0C00;
    public static final int FRAMES_FOR_SYNC = 4;

    public final SampleInput scratch = new SampleInput(10);
    public final MpegAudioHeader header = new MpegAudioHeader();
    public TrackSource output;
    public BufferHolder trackOutput;
    /** The header of the frame synchronized to; 0 while not synchronized. */
    public int synchronizedHeaderData;
    public boolean formatSet;
    public long basisTimeUs;
    public long samplesRead;

    @Override
    public final boolean hasMore(BufferedExtractorInput input) throws IOException, InterruptedException {
        return synchronize(input, true);
    }

    @Override
    public final void setSink(TrackSource output) {
        this.output = output;
        this.trackOutput = output.obtain(0, 1);
        output.reset();
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.synchronizedHeaderData = 0;
        this.basisTimeUs = timeUs;
        this.samplesRead = 0L;
    }

    @Override
    public final int read(BufferedExtractorInput input, SessionInfo seekPosition) throws IOException, InterruptedException {
        try {
            if (this.synchronizedHeaderData == 0) {
                if (!synchronize(input, false)) {
                    return -1;
                }
                if (!this.formatSet) {
                    this.formatSet = true;
                    // In this header class, bitrate holds the sample rate and sampleRate the bitrate.
                    FormatBuilder builder = new FormatBuilder();
                    builder.sampleMimeType = this.header.mimeType;
                    builder.maxInputSize = 4096;
                    builder.channelCount = this.header.channels;
                    builder.sampleRate = this.header.bitrate;
                    this.trackOutput.setFormat(new Format(builder));
                    this.output.attach(new ConstantBitrateSeekMap(input.bytesRead, input.length, this.header.sampleRate, this.header.frameSize));
                }
            }
            return readSample(input);
        } catch (EOFException e) {
            return -1;
        }
    }

    /** Reads the next frame as one sample; 0 to go on, -1 at the end. */
    public final int readSample(BufferedExtractorInput input) throws IOException, InterruptedException {
        input.readPosition = 0;
        input.peekFully(this.scratch.buffer, 0, 4);
        int headerData = readInt(this.scratch.buffer);
        if (!headersMatch(headerData, this.synchronizedHeaderData) || !this.header.parseHeader(headerData)) {
            // Lost the frame boundary: drop a byte and synchronize again.
            input.readPosition = 0;
            input.skipFully(1);
            this.synchronizedHeaderData = 0;
            return 0;
        }
        input.readPosition = 0;
        int frameSize = this.header.frameSize;
        SampleInput frame = new SampleInput(frameSize);
        if (!input.readFully(frame.buffer, 0, frameSize, true)) {
            return -1;
        }
        this.trackOutput.appendSample(frame, frameSize);
        long timeUs = this.basisTimeUs + (this.samplesRead * 1000000L) / this.header.bitrate;
        this.trackOutput.sampleMetadata(timeUs, 1, frameSize, 0, null);
        this.samplesRead += this.header.samplesPerFrame;
        return 0;
    }

    /**
     * Finds four frames in a row with matching headers. Sniffing only peeks; reading skips the ID3
     * tag and any bytes before the first frame.
     */
    public final boolean synchronize(BufferedExtractorInput input, boolean sniffing) throws IOException, InterruptedException {
        int maxSearch = sniffing ? MAX_SNIFF_BYTES : MAX_SYNC_BYTES;
        input.readPosition = 0;
        int id3Bytes = 0;
        if (input.bytesRead == 0L) {
            input.peekFully(this.scratch.buffer, 0, 10);
            byte[] tag = this.scratch.buffer;
            if (tag[0] == 'I' && tag[1] == 'D' && tag[2] == '3') {
                int size = ((tag[6] & 0x7F) << 21) | ((tag[7] & 0x7F) << 14) | ((tag[8] & 0x7F) << 7) | (tag[9] & 0x7F);
                id3Bytes = 10 + size;
            }
            input.readPosition = 0;
            if (id3Bytes > 0) {
                if (sniffing) {
                    input.ensureBuffered(id3Bytes);
                } else {
                    input.skipFully(id3Bytes);
                    id3Bytes = 0;
                }
            }
        }
        int searchedBytes = 0;
        int validFrames = 0;
        int candidateHeader = 0;
        while (true) {
            if (searchedBytes > maxSearch) {
                return false;
            }
            input.peekFully(this.scratch.buffer, 0, 4);
            int headerData = readInt(this.scratch.buffer);
            if ((candidateHeader == 0 || headersMatch(headerData, candidateHeader)) && this.header.parseHeader(headerData)) {
                validFrames++;
                if (validFrames == 1) {
                    candidateHeader = headerData;
                }
                if (validFrames == FRAMES_FOR_SYNC) {
                    break;
                }
                input.ensureBuffered(this.header.frameSize - 4);
            } else {
                // Start again one byte further on.
                validFrames = 0;
                candidateHeader = 0;
                searchedBytes++;
                input.readPosition = 0;
                if (sniffing) {
                    input.ensureBuffered(id3Bytes + searchedBytes);
                } else {
                    input.skipFully(1);
                }
            }
        }
        input.readPosition = 0;
        this.synchronizedHeaderData = candidateHeader;
        this.header.parseHeader(candidateHeader);
        return true;
    }

    public static boolean headersMatch(int headerA, int headerB) {
        return (headerA & HEADER_MASK) == (headerB & HEADER_MASK);
    }

    public static int readInt(byte[] data) {
        return ((data[0] & 0xFF) << 24) | ((data[1] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
    }
}
