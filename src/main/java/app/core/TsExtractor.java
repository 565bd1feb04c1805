/*
 * Parses an MPEG transport stream made of 188-byte packets. read keeps a 9400-byte buffer (50
 * packets) filled, finds each sync byte, checks the header and continuity counter, and hands the
 * payload to the reader registered for the packet's PID. Once the stream has started and its
 * length is known, read first measures the duration from the first and last PCR values, returning
 * 1 with seekPosition set to ask the caller to seek to the end and then to the start. A seek map
 * is attached to output once, so init must run before read.
 */
package app.core;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TsExtractor implements Extractor {
    /**
     * Created when a known duration is first reported; while it has a current block, read hands
     * control to its pending seek.
     */
    public TsSeeker seeker;
    /**
     * Gates the duration scan, seek-map reporting and pending seeks in read. Until it is true, a
     * PID's packets are passed on only while seenPids does not mark that PID true.
     */
    public boolean hasStarted;
    /**
     * Set when hasStarted becomes true while a packet is being handed to its reader and the length
     * is known; the next read then rewinds to position 0.
     */
    public boolean pendingReset;
    public boolean durationReported;
    public final ExtractorAdapter pesReader;
    public final List timestampAdjusters;
    /**
     * position is the next unread byte, and limit is the end of the data read so far.
     */
    public final SampleInput tsBuffer;
    public final SparseBooleanArray continuityPids;
    public final SparseBooleanArray seenPids;
    public final SparseArray payloadReaders;
    /**
     * Holds the last continuity counter per PID; seek clears it so that the next packet of each
     * PID counts as in order.
     */
    public final SparseIntArray continuityCounters;
    public final FrameReaderState durationReader;
    public TrackSource output;
    /**
     * Starts at -1; read skips the PCR-based duration scan while it is 0 or less.
     */
    public int pcrPid;

    public TsExtractor()
    {
        PtsTimestampAdjuster adjuster = new PtsTimestampAdjuster();
        ExtractorAdapter adapter = new ExtractorAdapter();

        this.pesReader = adapter;
        this.timestampAdjusters = Collections.singletonList(adjuster);
        this.tsBuffer = new SampleInput(0, new byte[9400]);
        this.continuityPids = new SparseBooleanArray();
        this.seenPids = new SparseBooleanArray();
        this.payloadReaders = new SparseArray<>();
        this.continuityCounters = new SparseIntArray();
        this.durationReader = new FrameReaderState();
        this.output = TrackSource.EMPTY;
        this.pcrPid = -1;

        this.continuityPids.clear();
        this.payloadReaders.clear();
        SparseArray array = new SparseArray<>();
        int size = array.size();
        for (int i = 0; i < size; i++) {
            this.payloadReaders.put(array.keyAt(i), (Listener) array.valueAt(i));
        }
        // PID 0 carries the program association table.
        this.payloadReaders.put(0, new SectionReader(new SectionHandler(this)));
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Each adjuster is reset to timeUs unless it already has an offset and its timestamp is
        // unset, zero or equal to timeUs. The value -9223372036854775807 is the unset marker,
        // which read's log text calls TIME_UNSET.
        int count = this.timestampAdjusters.size();
        for (int i = 0; i < count; ++i) {
            PtsTimestampAdjuster adjuster = (PtsTimestampAdjuster) this.timestampAdjusters.get(i);
            long timestampOffset;
            synchronized (adjuster) {
                timestampOffset = adjuster.offset;
            }
            if (timestampOffset != -9223372036854775807L) {
                long firstTimestamp = adjuster.getTimestamp();
                if (firstTimestamp == -9223372036854775807L || firstTimestamp == 0L || firstTimestamp == timeUs) {
                    continue;
                }
            }
            adjuster.setTimestamp(timeUs);
        }
        // A seek to 0 leaves the seeker's target unchanged.
        if (timeUs != 0L) {
            TsSeeker seeker = this.seeker;
            if (seeker != null) {
                seeker.setSeekTarget(timeUs);
            }
        }
        // Buffered bytes and counters belong to the old position, so they are dropped and every
        // payload reader is reset.
        this.tsBuffer.reset(0);
        this.continuityCounters.clear();
        for (int i = 0; i < this.payloadReaders.size(); ++i) {
            ((Listener) this.payloadReaders.valueAt(i)).seek();
        }
    }

    @Override
    public final boolean sniffSafely(ExtractorInput input) throws IOException {
        byte[] buffer = this.tsBuffer.buffer;
        // Reads 940 bytes (five packets) and tries each of the 188 start offsets. Example: if
        // bytes 3, 191, 379, 567 and 755 are all 71, start is 3 and three bytes are skipped; if no
        // offset works, the result is false.
        input.readFully(buffer, 0, 940, false);
        int start = 0;
        // Looks for a start offset with a sync byte in five consecutive packets.
        search:
        while (start < 188) {
            for (int packet = 0; packet < 5; ++packet) {
                if (buffer[packet * 188 + start] != 71) {
                    ++start;
                    continue search;
                }
            }
            input.skipFully(start);
            return true;
        }
        return false;
    }

    @Override
    public final int read(StreamSink2 input, SessionInfo seekPosition) throws IOException {
        ExtractorInput extractorInput = (ExtractorInput) input;
        long inputLength = extractorInput.length;
        boolean hasStarted = this.hasStarted;
        // result starts at 1, so the scan branches that only set seekPosition return a seek
        // request; it becomes 0 once a scan has read data.
        int result = 1;
        int readResult = 0;
        if (hasStarted) {
            long pcrValue = -9223372036854775807L;
            if (inputLength != -1L) {
                FrameReaderState durationReader = this.durationReader;
                if (!durationReader.prepared) {
                    int pcrPid = this.pcrPid;
                    // Without a PCR PID there is nothing to measure, so the reader is reset and
                    // read returns 0.
                    if (pcrPid <= 0) {
                        durationReader.resetState(extractorInput);
                    } else {
                        if (durationReader.ended) {
                            // Third step: durationUs holds the last PCR; if none was found, the
                            // scan ends without a duration.
                            if (durationReader.durationUs == -9223372036854775807L) {
                                durationReader.resetState(extractorInput);
                                return readResult;
                            }
                            if (durationReader.seeking) {
                                // Example: if adjustPts maps the first PCR to 1,000,000 and the
                                // last to 61,000,000, lastSeekUs becomes 60,000,000; a negative
                                // difference is replaced by the unset marker.
                                long firstPcr = durationReader.positionUs;
                                if (firstPcr == -9223372036854775807L) {
                                    durationReader.resetState(extractorInput);
                                    return readResult;
                                }
                                long firstTimestamp = durationReader.buffer.adjustPts(firstPcr);
                                long duration = durationReader.buffer.adjustPts(durationReader.durationUs) - firstTimestamp;
                                durationReader.lastSeekUs = duration;
                                if (duration < 0L) {
                                    LogUtil.w("TsDurationReader",
                                            "Invalid duration: " + duration + ". Using TIME_UNSET instead.");
                                    durationReader.lastSeekUs = -9223372036854775807L;
                                }
                                durationReader.resetState(extractorInput);
                                return readResult;
                            }
                            // Reads the first PCR value from the start of the stream.
                            int bytesToSearch = (int) Math.min(112800L, inputLength);
                            // Second step: away from position 0, read requests a seek there and
                            // returns 1. Otherwise it scans up to 112800 bytes (600 packets)
                            // forward and keeps the first PCR found after any 71 byte, without
                            // checking neighbouring packets.
                            if (extractorInput.position != 0L) {
                                seekPosition.position = 0L;
                            } else {
                                durationReader.scratch.reset(bytesToSearch);
                                extractorInput.peekOffset = 0;
                                byte[] scratchData = durationReader.scratch.buffer;
                                ((ExtractorInput) input).readFully(scratchData, 0, bytesToSearch, false);
                                SampleInput scratch = durationReader.scratch;
                                int searchPosition = scratch.position;
                                int searchLimit = scratch.limit;
                                for (; searchPosition < searchLimit; searchPosition++) {
                                    if (scratch.buffer[searchPosition] == 71) {
                                        long pcr = TsPacketUtil.readPcr(scratch, searchPosition, pcrPid);
                                        if (pcr != -9223372036854775807L) {
                                            pcrValue = pcr;
                                            break;
                                        }
                                    }
                                }
                                durationReader.positionUs = pcrValue;
                                durationReader.seeking = true;
                                result = 0;
                            }
                        } else {
                            // Reads the last PCR value from the end of the stream.
                            int bytesToSearch = (int) Math.min(112800L, inputLength);
                            // First step: for a 1,000,000-byte input the window starts at
                            // 1,000,000 - 112,800 = 887,200. read seeks there first, then scans
                            // the window.
                            long searchStartPosition = inputLength - bytesToSearch;
                            if (extractorInput.position != searchStartPosition) {
                                seekPosition.position = searchStartPosition;
                            } else {
                                durationReader.scratch.reset(bytesToSearch);
                                extractorInput.peekOffset = 0;
                                byte[] scratchData = durationReader.scratch.buffer;
                                ((ExtractorInput) input).readFully(scratchData, 0, bytesToSearch, false);
                                SampleInput scratch = durationReader.scratch;
                                int searchStart = scratch.position;
                                int searchLimit = scratch.limit;
                                // Candidates run backwards from the last full packet. A candidate
                                // is accepted only when five consecutive positions among the nine
                                // spaced 188 bytes apart (offsets -4 to 4) hold 71 and readPcr
                                // finds a PCR for pcrPid there.
                                int searchPosition = searchLimit - 188;
                                search:
                                while (searchPosition >= searchStart) {
                                    byte[] syncBytes = scratch.buffer;
                                    int packetOffset = -4;
                                    int matchCount = 0;
                                    while (true) {
                                        if (packetOffset <= 4) {
                                            int index = packetOffset * 188 + searchPosition;
                                            if (index < searchStart || index >= searchLimit || syncBytes[index] != 71) {
                                                matchCount = 0;
                                                packetOffset++;
                                                continue;
                                            }
                                            if (++matchCount != 5) {
                                                packetOffset++;
                                                continue;
                                            }
                                            long pcr = TsPacketUtil.readPcr(scratch, searchPosition, pcrPid);
                                            if (pcr != -9223372036854775807L) {
                                                pcrValue = pcr;
                                                break;
                                            }
                                        }
                                        searchPosition--;
                                        continue search;
                                    }
                                    // Reached only after a PCR is found; leaves the backward
                                    // search. If no candidate matches, durationUs stays the unset
                                    // marker.
                                    break;
                                }
                                durationReader.durationUs = pcrValue;
                                durationReader.ended = true;
                                result = 0;
                            }
                        }
                        readResult = result;
                    }
                    return readResult;
                }
            }
            // Runs once: a known duration attaches a TsSeeker's seek map; otherwise an unseekable
            // map with the unset duration is attached.
            if (!this.durationReported) {
                this.durationReported = true;
                FrameReaderState durationReader = this.durationReader;
                long duration = durationReader.lastSeekUs;
                if (duration != -9223372036854775807L) {
                    TsSeeker seeker = this.seeker = new TsSeeker(durationReader.buffer, duration, inputLength, this.pcrPid);
                    this.output.attach(seeker.seekMap);
                } else {
                    this.output.attach(new UnseekableSeekMap(duration, 0L));
                }
            }
            // After a rewind request, state is reset as by seek(0, 0); unless the input is already
            // at 0, read returns 1 with seekPosition set to 0.
            if (this.pendingReset) {
                this.pendingReset = false;
                this.seek(0L, 0L);
                if (extractorInput.position != 0L) {
                    seekPosition.position = 0L;
                    return 1;
                }
            }
            TsSeeker seeker = this.seeker;
            if (seeker != null && seeker.currentBlock != null) {
                return seeker.handlePendingSeek(extractorInput, seekPosition);
            }
        }
        SampleInput buffer = this.tsBuffer;
        byte[] data = buffer.buffer;
        int position = buffer.position;
        // Compacts the buffer when fewer than 188 bytes of room remain after position. Example:
        // with position 9300 and limit 9350, the 50 unread bytes move to index 0 so new data can
        // follow them.
        if (9400 - position < 188) {
            int bytesLeft = buffer.limit - position;
            if (bytesLeft > 0) {
                System.arraycopy(data, position, data, 0, bytesLeft);
            }
            this.tsBuffer.reset(bytesLeft, data);
        }
        SampleInput packetBuffer;
        int limit;
        int start;
        // Reads into the tail of the array until a full packet is available; -1 from the input
        // ends extraction with -1.
        while (true) {
            packetBuffer = this.tsBuffer;
            limit = packetBuffer.limit;
            start = packetBuffer.position;
            if (limit - start >= 188) {
                break;
            }
            int read = extractorInput.read(data, limit, 9400 - limit);
            if (read == -1) {
                return -1;
            }
            this.tsBuffer.setLimit(limit + read);
        }
        byte[] packetData = packetBuffer.buffer;
        // Skips to the next sync byte; if less than a packet remains from there, read returns 0
        // and the next call refills the buffer, keeping the bytes from start on.
        while (start < limit && packetData[start] != 71) {
            ++start;
        }
        this.tsBuffer.setPosition(start);
        int packetEnd = start + 188;
        SampleInput headerBuffer = this.tsBuffer;
        int bufferLimit = headerBuffer.limit;
        if (packetEnd > bufferLimit) {
            return 0;
        }

        // The four header bytes hold the payload unit start flag (0x400000, giving flag 1), the
        // 13-bit PID in bits 8 to 20, an adaptation-field bit (0x20), a payload bit (0x10) and the
        // continuity counter in the low four bits.
        int header = headerBuffer.readBigEndianInt();
        // Transport error indicator.
        if ((0x800000 & header) != 0) {
            this.tsBuffer.setPosition(packetEnd);
            return 0;
        }
        int packetFlags;
        if ((0x400000 & header) != 0) {
            packetFlags = 1;
        } else {
            packetFlags = 0;
        }
        int pid = header >> 8 & 0x1fff;
        int adaptationField = header & 0x20;
        Listener payloadReader;
        // Packets without a payload, or for a PID with no registered reader, are skipped whole.
        if ((header & 0x10) != 0) {
            payloadReader = (Listener) this.payloadReaders.get(pid);
        } else {
            payloadReader = null;
        }
        if (payloadReader == null) {
            this.tsBuffer.setPosition(packetEnd);
            return 0;
        }

        int continuityCounter = header & 0xf;
        // The default of counter - 1 makes a PID's first packet count as in order. An equal
        // counter marks a duplicate, which is dropped; any step other than +1 modulo 16 (15 to 0
        // is in order) resets the payload reader.
        int previousCounter = this.continuityCounters.get(pid, continuityCounter - 1);
        this.continuityCounters.put(pid, continuityCounter);
        if (previousCounter == continuityCounter) {
            this.tsBuffer.setPosition(packetEnd);
            return 0;
        }
        if (continuityCounter != (previousCounter + 1 & 0xf)) {
            payloadReader.seek();
        }
        if (adaptationField != 0) {
            // The length byte counts the flags byte, hence the skip of length - 1; flags bit 0x40,
            // the random access indicator, adds flag 2.
            int adaptationFieldLength = this.tsBuffer.readUnsignedByte();
            packetFlags |= (this.tsBuffer.readUnsignedByte() & 0x40) != 0 ? 2 : 0;
            this.tsBuffer.skipBytes(adaptationFieldLength - 1);
        }
        boolean tracksEnded = this.hasStarted;
        if (tracksEnded || !this.seenPids.get(pid, false)) {
            // The limit is narrowed to packetEnd so the reader cannot consume the next packet,
            // then restored afterwards.
            this.tsBuffer.setLimit(packetEnd);
            payloadReader.accept(packetFlags, this.tsBuffer);
            this.tsBuffer.setLimit(bufferLimit);
            if (tracksEnded) {
                this.tsBuffer.setPosition(packetEnd);
                return 0;
            }
        }
        // hasStarted is read again here rather than through tracksEnded, so a change made while
        // accept ran is seen; with a known length, this schedules the rewind that the next read
        // handles.
        if (this.hasStarted && inputLength != -1L) {
            this.pendingReset = true;
        }
        this.tsBuffer.setPosition(packetEnd);
        return 0;
    }

    @Override
    public final void init(TrackSource output) {
        // read attaches the seek map to this output, so output must be set before the first read.
        this.output = output;
    }
}
