/*
 * Parses an MPEG audio stream into frame samples with a three-state machine that is kept across
 * consume calls, so a sync word, header or frame may span input chunks. State 0 scans for the
 * frame sync, state 1 gathers and parses the four-byte header, and state 2 copies the frame body.
 * The first valid header also sets the output format and the per-frame duration. init must run
 * before consume, which checks that the output is set.
 */
package app.core;

public final class FrameReader implements ElementaryStreamReader {
    public BufferHolder output;
    public int state = 0;
    public int frameSize;
    public final String trackId;
    public String language;
    public boolean formatParsed;
    public long timeUs;
    public final SampleInput headerBuffer;
    /**
     * Counts the bytes gathered so far: of the header in state 1, and of the whole frame, header
     * included, in state 2.
     */
    public int headerFill;
    public long timestamp;
    /**
     * Records whether the last byte scanned was 0xFF, and is carried across calls so a sync split
     * between two chunks is still found.
     */
    public boolean lastByteFF;
    public final MpegAudioHeader headerParser;

    public FrameReader(String trackId) {
        SampleInput sampleInput = new SampleInput(4);
        this.headerBuffer = sampleInput;
        // The header always starts with 0xFF, so it is stored once here; the sync search only
        // copies the second byte.
        sampleInput.buffer[0] = -1;
        this.headerParser = new MpegAudioHeader();
        // This value serves as the unset marker: setTimestamp ignores it, and no sample metadata
        // is written while timestamp holds it.
        this.timestamp = -9223372036854775807L;
        this.trackId = trackId;
    }

    @Override
    public final void init(TrackSource trackSource, TrackIdSource info) {
        info.prepare();
        info.finish();
        this.language = info.language;
        info.finish();
        this.output = trackSource.obtain(info.trackId, 1);
    }

    @Override
    public final void setTimestamp(int i, long newTimestamp) {
        if (newTimestamp != -9223372036854775807L) {
            this.timestamp = newTimestamp;
        }
    }

    @Override
    public final void consume(SampleInput sampleInput) {
        CsiUtils.checkNotNullState(this.output);
        while (true) {
            int available = sampleInput.limit - sampleInput.position;
            if (available > 0) {
                int currentState = this.state;
                if (currentState == 0) {
                    byte[] data = sampleInput.buffer;
                    int start = sampleInput.position;
                    int limit = sampleInput.limit;
                    int pos = start;
                    // Look for the frame sync: 0xFF followed by a byte with its top three bits set.
                    while (true) {
                        if (pos >= limit) {
                            sampleInput.setPosition(limit);
                            break;
                        }
                        byte b = data[pos];
                        boolean syncFound = true;
                        boolean isFF = (b & 255) == 255;
                        // Example: for bytes FF FB, FF is not a sync because lastByteFF is false,
                        // but it sets lastByteFF; FB then has FB & E0 == E0, so the sync is found
                        // at FB.
                        if (!this.lastByteFF || (b & 224) != 224) {
                            syncFound = false;
                        }
                        this.lastByteFF = isFF;
                        if (!syncFound) {
                            pos++;
                        } else {
                            sampleInput.setPosition(pos + 1);
                            this.lastByteFF = false;
                            this.headerBuffer.buffer[1] = data[pos];
                            // Header bytes 0 and 1 are now in place, so reading resumes at index
                            // 2.
                            this.headerFill = 2;
                            this.state = 1;
                            break;
                        }
                    }
                } else if (currentState != 1) {
                    // headerFill starts at 4 here because the header was already appended, so the
                    // frame size counts the header bytes too.
                    int min = Math.min(available, this.frameSize - this.headerFill);
                    this.output.appendSampleData(min, sampleInput);
                    int filled = this.headerFill + min;
                    this.headerFill = filled;
                    int size = this.frameSize;
                    if (filled >= size) {
                        long ts = this.timestamp;
                        // Without a known timestamp the bytes are still appended, but no sample
                        // metadata is written and the time does not advance.
                        if (ts != -9223372036854775807L) {
                            this.output.sampleMetadata(ts, 1, size, 0, null);
                            this.timestamp += this.timeUs;
                        }
                        this.headerFill = 0;
                        this.state = 0;
                    }
                } else {
                    int min2 = Math.min(available, 4 - this.headerFill);
                    sampleInput.readBytes(this.headerBuffer.buffer, this.headerFill, min2);
                    int headerBytes = this.headerFill + min2;
                    this.headerFill = headerBytes;
                    if (headerBytes >= 4) {
                        this.headerBuffer.setPosition(0);
                        SampleInput sampleInput2 = this.headerBuffer;
                        if (this.headerParser.parseHeader(sampleInput2.readBigEndianInt())) {
                            MpegAudioHeader mpegAudioHeader = this.headerParser;
                            this.frameSize = mpegAudioHeader.frameSize;
                            if (!this.formatParsed) {
                                MpegAudioHeader mpegAudioHeader2 = this.headerParser;
                                // Computes the frame duration in microseconds by integer division,
                                // e.g. 1152 samples at 44100 Hz gives 26122; it is set only from
                                // the first valid header.
                                this.timeUs = (((long) mpegAudioHeader2.samplesPerFrame) * 1000000) / ((long) mpegAudioHeader2.sampleRate);
                                FormatBuilder formatBuilder = new FormatBuilder();
                                formatBuilder.id = this.language;
                                formatBuilder.sampleMimeType = mpegAudioHeader.mimeType;
                                formatBuilder.maxInputSize = 4096;
                                formatBuilder.channelCount = mpegAudioHeader.channels;
                                formatBuilder.sampleRate = mpegAudioHeader.sampleRate;
                                formatBuilder.language = this.trackId;
                                Format format = new Format(formatBuilder);
                                this.output.setFormat(format);
                                this.formatParsed = true;
                            }
                            this.headerBuffer.setPosition(0);
                            // The header is replayed into the output so each sample holds the full
                            // frame.
                            this.output.appendSampleData(4, this.headerBuffer);
                            this.state = 2;
                        } else {
                            // On an invalid header, the next four input bytes are read as a new
                            // header candidate, with no fresh sync search.
                            this.headerFill = 0;
                            this.state = 1;
                        }
                    }
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final void reset() {
        // formatParsed and timeUs are kept, so the format is not sent again after a reset.
        this.state = 0;
        this.headerFill = 0;
        this.lastByteFF = false;
        this.timestamp = -9223372036854775807L;
    }

    @Override
    public final void flush() {
    }
}
