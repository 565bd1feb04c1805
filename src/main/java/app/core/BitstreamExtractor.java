/*
 * Identifies which of three packet formats an Ogg-paged stream carries, then drives the matching
 * ChunkSource through a state machine that emits samples. sniff peeks at the first page's body and
 * stores the chosen reader in streamReader. init must supply the TrackSource before read runs.
 * read wires the output once, then in state 0 consumes header packets, in state 1 skips bytes, and
 * in state 2 answers seek lookups and writes packets; any other state returns -1. seek clears the
 * shared page and packet buffers and records a sample target that read uses to drop earlier
 * packets.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class BitstreamExtractor implements Extractor {
    /**
     * Set by sniff and null until a sniff succeeds; read sniffs lazily while it is still null.
     */
    public ChunkSource streamReader;
    public TrackSource output;
    /**
     * Guards the one-time wiring of the track buffer into the reader inside read.
     */
    public boolean outputCreated;

    @Override
    public final void init(TrackSource trackSource) {
        this.output = trackSource;
    }

    @Override
    public final void seek(long position, long timeUs) {
        ChunkSource reader = this.streamReader;
        if (reader != null) {
            DecodeBuffer decodeBuffer = reader.decodeBuffer;
            OggPageReader pageHeader = decodeBuffer.pageReader;
            // Clears the page header and packet buffer so the next fillBuffer starts cleanly at
            // the new input position rather than continuing a half-read page.
            pageHeader.headerType = 0;
            pageHeader.granulePosition = 0L;
            pageHeader.segmentCount = 0;
            pageHeader.pageSize = 0;
            pageHeader.bodySize = 0;
            decodeBuffer.byteReader.prepareBuffer(0);
            decodeBuffer.pageIndex = -1;
            decodeBuffer.pageReady = false;
            // A seek to byte zero resets the reader; other seeks apply only once headers have been
            // parsed, that is, when state is not 0.
            if (position == 0) {
                reader.reset(!reader.endOfStream);
            } else if (reader.state != 0) {
                // Converts microseconds to sample units through readCount, which read sets to the
                // sample rate; for example 48000 Hz and 2,000,000 us give 96000. read drops
                // packets that end before this target.
                long targetTime = (reader.readCount * timeUs) / 1000000;
                reader.lastSampleTime = targetTime;
                FormatHolder formatHolder = reader.formatHolder;
                int i = ReaderDefaults.DEFAULT;
                formatHolder.setPosition(targetTime);
                // State 2 makes the next read ask the seek holder for a position before emitting.
                reader.state = 2;
            }
        }
    }

    @Override
    public final boolean sniffSafely(ExtractorInput input) throws IOException {
        // Only ParseError is turned into no match; IOException still propagates.
        try {
            return sniff(input);
        } catch (ParseError unused) {
            return false;
        }
    }

    @EnsuresNonNullIf(expression = {"streamReader"}, result = true)
    public final boolean sniff(ExtractorInput input) throws IOException {
        OggPageReader pageHeader = new OggPageReader();
        // Bit 2 of the header type is the Ogg beginning-of-stream flag, so only a first page
        // qualifies.
        if (!pageHeader.readPage(input, true) || (pageHeader.headerType & 2) != 2) {
            return false;
        }
        // At most 8 bytes of the first body are read for all three checks; a shorter body reads
        // only what exists.
        int min = Math.min(pageHeader.bodySize, 8);
        ByteReader scratch = new ByteReader(min);
        input.readFully(scratch.buffer, 0, min, false);
        scratch.seek(0);
        // 0x7F followed by the "FLAC" marker
        if (scratch.limit - scratch.position >= 5 && scratch.readUnsignedByte() == 127 && scratch.readUnsignedIntMixedEndian() == 1179402563L) {
            this.streamReader = new FlacChunkSource();
            return true;
        }
        // Each check consumes bytes, so the reader rewinds to 0 before the next one; the order of
        // the checks decides which reader wins.
        scratch.seek(0);
        boolean headerMatches;
        try {
            headerMatches = HeaderChecks.matchesHeader(1, scratch, true);
        } catch (ParseError unused) {
            headerMatches = false;
        }
        if (headerMatches) {
            this.streamReader = new HeaderChunkSource();
            return true;
        }
        scratch.seek(0);
        if (!SignatureChunkSource.matches(scratch, SignatureChunkSource.HEADER)) {
            return false;
        }
        this.streamReader = new SignatureChunkSource();
        return true;
    }

    @Override
    public final int read(StreamSink2 sink, SessionInfo sessionInfo) throws IOException {
        // init must have run first.
        Preconditions.checkStateNotNull(this.output);
        if (this.streamReader == null) {
            // Sniffing consumes input, so on success the position goes back to 0 and the first
            // page is read again.
            if (sniff((ExtractorInput) sink)) {
                ((ExtractorInput) sink).position = 0;
            } else {
                throw ParseError.create("Failed to determine bitstream type", null);
            }
        }
        if (!this.outputCreated) {
            // Runs once: it obtains track 0 of type 1, hands it and the TrackSource to the reader,
            // then resets the reader with true.
            BufferHolder bufferHolder = this.output.obtain(0, 1);
            this.output.reset();
            ChunkSource created = this.streamReader;
            created.mediaFormat = this.output;
            created.bufferHolder = bufferHolder;
            created.reset(true);
            this.outputCreated = true;
        }
        ChunkSource reader = this.streamReader;
        Preconditions.checkStateNotNull(reader.bufferHolder);
        int i = ReaderDefaults.DEFAULT;
        int state = reader.state;
        if (state == 0) {
            while (true) {
                DecodeBuffer decodeBuffer = reader.decodeBuffer;
                ExtractorInput input = (ExtractorInput) sink;
                // If fillBuffer returns false, input ended during the headers, and extraction ends
                // in state 3.
                if (decodeBuffer.fillBuffer(input)) {
                    long position = input.position;
                    long baseTime = reader.baseTime;
                    // Records the bytes read since the last header packet. If this is positive
                    // once headers finish, state 2 reuses the packet already buffered instead of
                    // filling again.
                    reader.pendingSeek = position - baseTime;
                    // true means one more header packet was consumed, and baseTime moves to the
                    // current position; false means the headers are complete.
                    if (reader.readSample(reader.decodeBuffer.byteReader, baseTime, reader.chunkInfo)) {
                        reader.baseTime = input.position;
                    } else {
                        Format format = (Format) reader.chunkInfo.format;
                        // readCount holds the sample rate and is used for microsecond conversions
                        // in both directions.
                        reader.readCount = format.sampleRate;
                        // The released flag makes sure the format reaches the buffer only once.
                        if (!reader.released) {
                            reader.bufferHolder.setFormat(format);
                            reader.released = true;
                        }
                        // Seek support comes from the reader's own holder when it produced one.
                        // Otherwise an unknown length (-1) gives a non-seeking holder, and a known
                        // length gives a page-based holder.
                        FormatHolder formatHolder = (FormatHolder) reader.chunkInfo.formatHolder;
                        if (formatHolder != null) {
                            reader.formatHolder = formatHolder;
                        } else {
                            long length = input.length;
                            if (length == -1) {
                                reader.formatHolder = new NoSeekFormatHolder(0);
                            } else {
                                OggPageReader pageHeader = reader.decodeBuffer.pageReader;
                                boolean lastPage;
                                // Bit 4 of the header type marks the last Ogg page.
                                if ((pageHeader.headerType & 4) != 0) {
                                    lastPage = true;
                                } else {
                                    lastPage = false;
                                }
                                // The page holder receives the first non-header byte position, the
                                // stream length, the current page's full size (header plus body),
                                // its granule position and whether it is the last page.
                                reader.formatHolder = new PageFormatHolder(reader, reader.baseTime, length, pageHeader.pageSize + pageHeader.bodySize, pageHeader.granulePosition, lastPage);
                            }
                        }
                        reader.state = 2;
                        DecodeBuffer packetBuffer = reader.decodeBuffer;
                        ByteReader byteReader = packetBuffer.byteReader;
                        byte[] bytes = byteReader.buffer;
                        // Grow to the largest possible Ogg page payload (255 segments of 255 bytes)
                        if (bytes.length != 65025) {
                            byteReader.setData(packetBuffer.byteReader.limit, Arrays.copyOf(bytes, Math.max(65025, byteReader.limit)));
                        }
                        return 0;
                    }
                } else {
                    reader.state = 3;
                    return -1;
                }
            }
        } else if (state == 1) {
            long baseTime = reader.baseTime;
            ((ExtractorInput) sink).skipFully((int) baseTime);
            reader.state = 2;
            return 0;
        } else if (state != 2) {
            return -1;
        } else {
            FormatHolder formatHolder = reader.formatHolder;
            ExtractorInput input = (ExtractorInput) sink;
            // A non-negative result is a byte position the caller must seek to, which read signals
            // by returning 1.
            long findPosition = formatHolder.findPosition(input);
            if (findPosition >= 0) {
                sessionInfo.position = findPosition;
                return 1;
            }
            // Values below -1 encode a sample offset as -(value + 2); for example -5 sets offset
            // 3. A result of -1 carries no offset.
            if (findPosition < -1) {
                reader.setOffset(-(findPosition + 2));
            }
            // endOfStream also marks that the scheduler has been attached, so the attach happens
            // only once.
            if (!reader.endOfStream) {
                Scheduler scheduler = reader.formatHolder.createScheduler();
                Preconditions.checkStateNotNull(scheduler);
                reader.mediaFormat.attach(scheduler);
                reader.endOfStream = true;
            }
            // A positive pendingSeek means the last header read already left a packet in the
            // buffer, so no new fill is done.
            if (reader.pendingSeek <= 0 && !reader.decodeBuffer.fillBuffer(input)) {
                reader.state = 3;
                return -1;
            }
            reader.pendingSeek = 0;
            ByteReader packet = reader.decodeBuffer.byteReader;
            long peekSample = reader.peekSample(packet);
            if (peekSample >= 0) {
                long offset = reader.offset;
                // Packets that end before the seek target are dropped. After the first packet is
                // written, lastSampleTime becomes -1 so later packets pass.
                if (offset + peekSample >= reader.lastSampleTime) {
                    // The timestamp uses the offset before this packet; for example offset 96000
                    // at 48000 Hz gives 2,000,000 us.
                    long sampleTimeUs = (offset * 1000000) / reader.readCount;
                    reader.bufferHolder.appendSample(packet, packet.limit);
                    reader.bufferHolder.commitSample(sampleTimeUs, 1, packet.limit, 0, null);
                    reader.lastSampleTime = -1;
                }
            }
            // offset advances by the packet's sample count whether or not the packet was written.
            reader.offset += peekSample;
            return 0;
        }
    }
}
