package app.core;

import java.io.IOException;

/**
 * Seeks in a FLAC stream that has no seek table by binary search over the byte range between the
 * first frame and the end of the stream, reading frame headers' sample numbers.
 */
public final class BoundedStream extends StreamExtractor {
    /** The seek map of the search; it reports the stream's duration. */
    public final Scheduler seekMap;

    public BoundedStream(final FlacStreamInfo streamInfo, int frameStartMarker, long firstFrameOffset, long streamLength) {
        super(
                // Maps a time in microseconds to the sample number at it, within the stream.
                timeUs -> Math.max(0L, Math.min(timeUs * streamInfo.sampleRate / 1000000L, streamInfo.totalSamples - 1)),
                new FrameSampleSource(streamInfo, frameStartMarker),
                streamInfo.getDurationUs(),
                streamInfo.totalSamples,
                firstFrameOffset,
                streamLength,
                approxBytesPerFrame(streamInfo),
                Math.max(6, streamInfo.minFrameSize));
        this.seekMap = this.config;
    }

    /** Starts a search for the frame holding timeUs. */
    public final void setSeekTarget(long timeUs) {
        seek(timeUs);
    }

    /** Continues the search; returns 0, or 1 after storing a position to seek to. */
    public final int read(PeekableInput input, SessionInfo seekPosition) throws IOException {
        return read((ExtractorInput) input, seekPosition);
    }

    // The mean frame size, or, when the frame sizes are unknown, a size worked out from the block
    // size, channels and bit depth.
    private static long approxBytesPerFrame(FlacStreamInfo streamInfo) {
        if (streamInfo.maxFrameSize > 0) {
            return ((long) streamInfo.minFrameSize + streamInfo.maxFrameSize) / 2 + 1;
        }
        long blockSize = streamInfo.minBlockSize == streamInfo.maxBlockSize && streamInfo.minBlockSize > 0
                ? streamInfo.minBlockSize : 4096;
        return blockSize * streamInfo.channels * streamInfo.bitsPerSample / 8 + 64;
    }

    /** Reads the sample numbers of the frames around the input's position. */
    public static final class FrameSampleSource implements BlockSource {
        public final FlacStreamInfo streamInfo;
        public final int frameStartMarker;
        public final OutputHolder sampleNumberHolder = new OutputHolder();

        public FrameSampleSource(FlacStreamInfo streamInfo, int frameStartMarker) {
            this.streamInfo = streamInfo;
            this.frameStartMarker = frameStartMarker;
        }

        /**
         * Finds the frame at or after the position and the one after it: target found when it lies
         * between them, else the bound to move.
         */
        @Override
        public final TimeRange readBlock(ExtractorInput input, long targetSampleNumber) throws IOException {
            long searchPosition = input.position;
            long leftFrameFirstSampleNumber = findNextFrame(input);
            long leftFramePosition = input.getPeekPosition();
            input.advancePeekPosition(Math.max(6, this.streamInfo.minFrameSize), false);
            long rightFrameFirstSampleNumber = findNextFrame(input);
            long rightFramePosition = input.getPeekPosition();
            if (leftFrameFirstSampleNumber <= targetSampleNumber && rightFrameFirstSampleNumber > targetSampleNumber) {
                return TimeRange.ofEnd(leftFramePosition);
            } else if (rightFrameFirstSampleNumber <= targetSampleNumber) {
                return new TimeRange(-2, rightFrameFirstSampleNumber, rightFramePosition);
            }
            return new TimeRange(-1, leftFrameFirstSampleNumber, searchPosition);
        }

        @Override
        public final void finish() {
        }

        // Peeks byte by byte to the next valid frame header and returns its first sample number;
        // near the end of the stream it peeks to the end and returns the total sample count.
        private long findNextFrame(ExtractorInput input) throws IOException {
            while (input.getPeekPosition() < input.length - 6 && !checkFrameHeader(input)) {
                input.advancePeekPosition(1, false);
            }
            if (input.getPeekPosition() >= input.length - 6) {
                input.advancePeekPosition((int) (input.length - input.getPeekPosition()), false);
                return this.streamInfo.totalSamples;
            }
            return this.sampleNumberHolder.sampleNumber;
        }

        // Peeks up to 16 bytes at the peek position, checks them as a frame header, and leaves the
        // peek position where it was.
        private boolean checkFrameHeader(ExtractorInput input) throws IOException {
            int peekOffset = input.peekOffset;
            SampleInput scratch = new SampleInput(16);
            int total = 0;
            while (total < 16) {
                int peeked = input.peek(scratch.buffer, total, 16 - total);
                if (peeked == -1) {
                    break;
                }
                total += peeked;
            }
            input.peekOffset = peekOffset;
            if (total < 2) {
                return false;
            }
            scratch.setLimit(total);
            try {
                return HpkeUtil.validateHeader(scratch, this.streamInfo, this.frameStartMarker, this.sampleNumberHolder);
            } catch (IndexOutOfBoundsException e) {
                // The header runs past the bytes peeked.
                return false;
            }
        }
    }
}
