/*
 * Parses an AC-4 elementary stream that arrives in chunks, using a three-state machine: it scans
 * for a sync word, collects a 16-byte frame header, then passes the rest of the frame through.
 * consume keeps its state across calls, so a header or frame split over chunks resumes where it
 * stopped. Each parsed header may republish the track format. Each completed frame is emitted as
 * one sample, and its time advances by the frame duration. init must run before consume, and
 * setTimestamp seeds the time of the frames that follow.
 */
package app.core;

public final class Ac4Reader implements ElementaryStreamReader {
    private static final int HEADER_SIZE = 16;
    private static final int HEADER_SYNC_BYTES = 2;
    private static final int STATE_FINDING_SYNC = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_SAMPLE = 2;
    private static final byte AC40_SYNCWORD_ID2 = 64;
    private static final byte AC41_SYNCWORD_ID2 = 65;
    private static final byte AC40_SYNCWORD_ID1 = (byte) 172;
    /**
     * Marks an unknown time; samples are emitted only once timeUs holds some other value.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    public final BitBuffer headerHolder;
    /**
     * headerBuffer is built over headerHolder's data; the header is filled through
     * headerBuffer.buffer and parsed through headerHolder.
     */
    public final SampleInput headerBuffer;
    public final String trackId;

    public int state;
    /**
     * Bytes of the current frame taken so far, counted from the two sync bytes. It is not reset
     * after the header, so frameSize is compared against the whole frame including its 16 header
     * bytes.
     */
    public int bytesRead;
    /**
     * True when the last byte scanned was 0xAC, so a sync word split across two consume calls is
     * still found.
     */
    public boolean syncPending;
    public long timeUs;

    public TrackFormat format;
    public long frameDurationUs;
    public int frameSize;
    public BufferHolder output;
    public String language;

    public Ac4Reader(String trackId) {
        headerHolder = new BitBuffer(HEADER_SIZE, new byte[HEADER_SIZE]);
        headerBuffer = new SampleInput(headerHolder.data);
        state = STATE_FINDING_SYNC;
        bytesRead = 0;
        syncPending = false;
        timeUs = -9223372036854775807L;
        this.trackId = trackId;
    }

    @Override
    public void init(TrackSource trackSource, TrackIdSource track) {
        track.prepare();
        track.finish();
        language = track.language;
        track.finish();
        // consume checks that output is non-null, so init has to be called before any data is fed.
        output = trackSource.obtain(track.trackId, 1);
    }

    @Override
    public void reset() {
        state = STATE_FINDING_SYNC;
        bytesRead = 0;
        syncPending = false;
        // Format, language and output are kept, so after a reset the format is republished only
        // when a later header differs from it.
        timeUs = TIME_UNSET;
    }

    @Override
    public void flush() {}

    @Override
    public void setTimestamp(int event, long pts) {
        // An unset pts leaves the running time as it was, so frames keep being timed on from the
        // last known stamp.
        if (pts != TIME_UNSET) {
            timeUs = pts;
        }
    }

    @Override
    public void consume(SampleInput input) {
        Preconditions.checkStateNotNull(output);
        while (true) {
            int remaining = input.limit - input.position;
            if (remaining <= 0) return;

            switch (state) {
                case STATE_FINDING_SYNC: {
                    // Looks for the two-byte sync word 0xAC40 or 0xAC41.
                    while (true) {
                        int inputRemaining = input.limit - input.position;
                        if (inputRemaining <= 0) break;
                        if (!syncPending) {
                            int b = input.readUnsignedByte();
                            syncPending = (b == 0xAC);
                        } else {
                            int secondByte = input.readUnsignedByte();
                            // Example: the bytes AC AC 41 still match, because the second AC sets
                            // syncPending again before 41 arrives.
                            syncPending = (secondByte == 0xAC);
                            if (secondByte == 64 || secondByte == 65) {
                                state = STATE_READING_HEADER;
                                // The sync bytes were already consumed from input, so they are
                                // written back here to give the parser and the output a complete
                                // 16-byte header.
                                headerBuffer.buffer[0] = AC40_SYNCWORD_ID1;
                                headerBuffer.buffer[1] = (byte) (secondByte == 65 ? AC41_SYNCWORD_ID2 : AC40_SYNCWORD_ID2);
                                bytesRead = HEADER_SYNC_BYTES;
                                break;
                            }
                        }
                    }
                    continue;
                }

                case STATE_READING_HEADER: {
                    byte[] headerBytes = headerBuffer.buffer;
                    int toRead = Math.min(input.limit - input.position, HEADER_SIZE - bytesRead);
                    input.readBytes(headerBytes, bytesRead, toRead);
                    bytesRead += toRead;
                    // A partial header means all input was consumed, so the outer loop returns and
                    // the next call continues filling from bytesRead.
                    if (bytesRead != HEADER_SIZE) break;

                    headerHolder.setPosition(0);
                    Ac4FrameInfo frameHeader = MediaLib.Ac4Headers.parse(headerHolder);
                    // A new format is built only when none exists yet or the channel count, rate
                    // or MIME type differ, so repeated identical headers publish nothing.
                    if (format == null || format.channels != 2 ||
                        frameHeader.timescale != format.sampleRate ||
                        !"audio/ac4".equals(format.mimeType)) {
                        TrackFormatBuilder builder = new TrackFormatBuilder();
                        builder.language = language;
                        builder.mimeType = "audio/ac4";
                        builder.channelCount = 2;
                        builder.timescale = frameHeader.timescale;
                        builder.trackId = trackId;
                        format = new TrackFormat(builder);
                        output.format(format);
                    }
                    frameSize = frameHeader.frameSize;
                    // Example: 2048 samples at a rate of 48000 give 2048000000 / 48000 = 42666
                    // microseconds, truncated by integer division.
                    frameDurationUs = (1000000L * frameHeader.sampleCount) / format.sampleRate;
                    headerBuffer.seek(0);
                    // The header goes to the output ahead of the payload, so the emitted sample
                    // contains it.
                    output.append(HEADER_SIZE, headerBuffer);
                    state = STATE_READING_SAMPLE;
                    break;
                }

                case STATE_READING_SAMPLE: {
                    // Reads only up to the frame end, so bytes of the next frame stay in input for
                    // the sync search.
                    int toRead = Math.min(input.limit - input.position, frameSize - bytesRead);
                    output.append(toRead, input);
                    bytesRead += toRead;
                    if (bytesRead == frameSize) {
                        if (timeUs != TIME_UNSET) {
                            // One sample spans all frameSize bytes appended since the header.
                            output.sample(timeUs, 1, frameSize, 0, null);
                            timeUs += frameDurationUs;
                        }
                        // bytesRead is set back to 2 only when the next sync word is found.
                        state = STATE_FINDING_SYNC;
                    }
                    break;
                }
            }
        }
    }
}
