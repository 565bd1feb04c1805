package app.core;

import java.io.IOException;

/**
 * Seeks in a transport stream by binary search over its bytes, reading the PCR values of the
 * packets found on the PCR PID.
 */
public final class TsSeeker extends StreamExtractor {
    /** The seek map of the search; it reports the stream's duration. */
    public final Scheduler seekMap;

    public TsSeeker(PtsTimestampAdjuster pcrTimestampAdjuster, long durationUs, long inputLength, int pcrPid) {
        super(new TransformFinder(), new PcrSource(pcrPid, pcrTimestampAdjuster, 112800),
                durationUs, durationUs + 1, 0L, inputLength, 188L, 940);
        this.seekMap = this.config;
    }

    /** Starts a search for the packet at timeUs. */
    public final void setSeekTarget(long timeUs) {
        seek(timeUs);
    }

    /** Continues the search; returns 0, or 1 after storing a position to seek to. */
    public final int handlePendingSeek(ExtractorInput input, SessionInfo seekPosition) throws IOException {
        return read(input, seekPosition);
    }

    /** Peeks a window of packets and compares their PCR times with the target. */
    public static final class PcrSource implements BlockSource {
        /** PCR times within this much below the target count as found. */
        private static final long SEEK_TOLERANCE_US = 100000L;

        public final int pcrPid;
        public final PtsTimestampAdjuster pcrTimestampAdjuster;
        public final int timestampSearchBytes;
        public final SampleInput packetBuffer = new SampleInput();

        public PcrSource(int pcrPid, PtsTimestampAdjuster pcrTimestampAdjuster, int timestampSearchBytes) {
            this.pcrPid = pcrPid;
            this.pcrTimestampAdjuster = pcrTimestampAdjuster;
            this.timestampSearchBytes = timestampSearchBytes;
        }

        @Override
        public final TimeRange readBlock(ExtractorInput input, long targetTimestamp) throws IOException {
            long inputPosition = input.position;
            int bytesToSearch = (int) Math.min(this.timestampSearchBytes, input.length - inputPosition);
            this.packetBuffer.reset(bytesToSearch);
            input.peekFully(this.packetBuffer.buffer, 0, bytesToSearch, false);
            return search(targetTimestamp, inputPosition);
        }

        // Target found at the last packet not after the target, or at a packet within the
        // tolerance; otherwise the bound to move.
        private TimeRange search(long targetPcrTimeUs, long bufferStartOffset) {
            SampleInput buffer = this.packetBuffer;
            int limit = buffer.limit;
            long startOfLastPacketPosition = -1;
            long endOfLastPacketPosition = -1;
            long lastPcrTimeUsInRange = -9223372036854775807L;
            while (buffer.limit - buffer.position >= 188) {
                int startOfPacket = buffer.position;
                while (startOfPacket < limit && buffer.buffer[startOfPacket] != 71) {
                    startOfPacket++;
                }
                int endOfPacket = startOfPacket + 188;
                if (endOfPacket > limit) {
                    break;
                }
                long pcrValue = TsPacketUtil.readPcr(buffer, startOfPacket, this.pcrPid);
                if (pcrValue != -9223372036854775807L) {
                    long pcrTimeUs = this.pcrTimestampAdjuster.adjustPts(pcrValue);
                    if (pcrTimeUs > targetPcrTimeUs) {
                        if (lastPcrTimeUsInRange == -9223372036854775807L) {
                            return new TimeRange(-1, pcrTimeUs, bufferStartOffset);
                        }
                        return TimeRange.ofEnd(bufferStartOffset + startOfLastPacketPosition);
                    } else if (pcrTimeUs + SEEK_TOLERANCE_US > targetPcrTimeUs) {
                        return TimeRange.ofEnd(bufferStartOffset + startOfPacket);
                    }
                    lastPcrTimeUsInRange = pcrTimeUs;
                    startOfLastPacketPosition = startOfPacket;
                }
                buffer.setPosition(endOfPacket);
                endOfLastPacketPosition = endOfPacket;
            }
            if (lastPcrTimeUsInRange != -9223372036854775807L) {
                return new TimeRange(-2, lastPcrTimeUsInRange, bufferStartOffset + endOfLastPacketPosition);
            }
            return TimeRange.DEFAULT;
        }

        @Override
        public final void finish() {
            this.packetBuffer.reset(0, ReaderDefaults.EMPTY_BYTES);
        }
    }
}
