/*
 * Reads the packets of a FLAC stream carried in Ogg. The first packet read becomes the stream info
 * and the output format. A seek-table packet builds a TableSeeker, and the first audio packet ends
 * the header phase and records the byte position that seek offsets are added to. reset(true)
 * clears all of this so the next stream starts over.
 */
package app.core;

import java.util.Arrays;

/**
 * Stream reader for FLAC in Ogg: the first packet holds the stream info, a seek table packet (if
 * any) gives a seeker, and audio packets carry their block size in the frame header.
 */
public final class FlacChunkSource extends ChunkSource {
    /** Metadata block type of a seek table. */
    private static final int SEEKTABLE_PACKET_TYPE = 3;

    public FlacStreamInfo streamInfo;
    public SeekTable seekTable;
    public TableSeeker seeker;

    @Override
    public final void reset(boolean last) {
        super.reset(last);
        if (last) {
            this.streamInfo = null;
            this.seekTable = null;
            this.seeker = null;
        }
    }

    /** The block size of an audio packet in samples; -1 for any other packet. */
    @Override
    public final long peekSample(SampleInput input) {
        if (!isAudioPacket(input.buffer)) {
            return -1;
        }
        int blockSizeKey = (input.buffer[2] & 255) >> 4;
        if (blockSizeKey == 6 || blockSizeKey == 7) {
            // The block size follows the frame number.
            input.skipBytes(4);
            input.readUtf8Codepoint();
        }
        int result = HpkeUtil.sizeForId(blockSizeKey, input);
        // Rewinds so readSample later sees the packet from its first byte.
        input.setPosition(0);
        return result;
    }

    @Override
    public final boolean readSample(SampleInput input, long position, BundleHolder setupData) {
        byte[] data = input.buffer;
        // Returning true asks for more header packets; false, at the first audio packet, says
        // setup is done and the format must already be set.
        if (this.streamInfo == null) {
            this.streamInfo = new FlacStreamInfo(17, data);
            byte[] metadata = Arrays.copyOfRange(data, 9, input.limit);
            setupData.format = this.streamInfo.toMediaFormat(metadata, null);
            return true;
        }
        if ((data[0] & 127) == SEEKTABLE_PACKET_TYPE) {
            this.seekTable = DefaultCodecs.readSeekTable(input);
            this.seeker = new TableSeeker(this.streamInfo, this.seekTable);
            return true;
        }
        if (isAudioPacket(data)) {
            if (this.seeker != null) {
                // Seek-table offsets are relative to the first audio frame, so this position is
                // needed before createScheduler can run.
                this.seeker.firstFrameOffset = position;
                setupData.formatHolder = this.seeker;
            }
            Preconditions.checkStateNotNull(setupData.format);
            return false;
        }
        return true;
    }

    private static boolean isAudioPacket(byte[] data) {
        return data[0] == -1;
    }

    /** Seeks to the seek table point at or before the target. */
    public static final class TableSeeker implements FormatHolder {
        public final FlacStreamInfo streamInfo;
        public final SeekTable seekTable;
        public long firstFrameOffset = -1;
        public long pendingSeekGranule = -1;

        public TableSeeker(FlacStreamInfo streamInfo, SeekTable seekTable) {
            this.streamInfo = streamInfo;
            this.seekTable = seekTable;
        }

        @Override
        public final long findPosition(ExtractorInput input) {
            if (this.pendingSeekGranule >= 0) {
                // One-shot result: the pending granule is encoded as -(granule + 2) and then
                // cleared, so the following calls return -1 until setPosition runs again.
                long result = -(this.pendingSeekGranule + 2);
                this.pendingSeekGranule = -1;
                return result;
            }
            return -1;
        }

        @Override
        public final void setPosition(long targetGranule) {
            long[] granules = this.seekTable.timesUs;
            // A target before the first table entry gives floorIndex -1, clamped to entry 0.
            this.pendingSeekGranule = granules[Math.max(0, floorIndex(granules, targetGranule))];
        }

        @Override
        public final Scheduler createScheduler() {
            // Requires readSample to have reached an audio packet with this seeker in place.
            CsiUtils.checkState(this.firstFrameOffset != -1);
            return new Scheduler() {
                @Override
                public boolean isEnabled() {
                    return true;
                }

                @Override
                public SeekPoints scheduleAt(long timeUs) {
                    long[] samples = seekTable.timesUs;
                    long[] offsets = seekTable.offsets;
                    // Converts microseconds to a sample index, e.g. 2,000,000 µs at 44,100 Hz
                    // gives 88,200, then clamps it into the stream's sample range.
                    long target = (timeUs * streamInfo.sampleRate) / 1000000;
                    target = Math.max(0, Math.min(target, streamInfo.totalSamples - 1));
                    int index = floorIndex(samples, target);
                    ActivityHolder point = point(index == -1 ? 0 : samples[index], index == -1 ? 0 : offsets[index]);
                    // A single point is returned when the found point already matches the
                    // requested time or no later table entry exists; otherwise the next entry
                    // gives the second bound.
                    if (point.value == timeUs || index == samples.length - 1) {
                        return new SeekPoints(point, point);
                    }
                    return new SeekPoints(point, point(samples[index + 1], offsets[index + 1]));
                }

                @Override
                public long getDelay() {
                    return streamInfo.getDurationUs();
                }

                private ActivityHolder point(long sample, long offset) {
                    // Turns a sample back into microseconds and shifts the table offset by the
                    // first frame's position.
                    return new ActivityHolder((sample * 1000000) / streamInfo.sampleRate, firstFrameOffset + offset);
                }
            };
        }

        // Index of the last element not above value, or -1 when every element is above it.
        static int floorIndex(long[] array, long value) {
            int index = Arrays.binarySearch(array, value);
            if (index < 0) {
                // Binary search returns -(insertion + 1) on a miss; for [0, 10, 20] and 15 it
                // gives -3, so this yields 1, the index of 10; for -5 it gives -1.
                return -(index + 2);
            }
            // With equal values, steps back to the first of them so the earliest matching entry is
            // used.
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
            return index;
        }
    }
}
