package app.core;

import java.io.IOException;

/**
 * Receives one track's output from an extractor: its format, the sample bytes (read from an input
 * or copied from a buffer) and, once a sample is complete, its metadata.
 */
public interface BufferHolder {
    void setFormat(Format format);

    /** Reads up to {@code length} sample bytes from {@code input}; -1 at its end when allowed. */
    int sampleData(ByteReader2 input, int length, boolean allowEndOfInput) throws IOException;

    /** As sampleData, with the IOException rethrown unchecked. */
    int readUnchecked(ByteReader2 input, int length, boolean allowEndOfInput);

    /** Appends the next {@code length} bytes of {@code data} to the current sample. */
    void appendSample(SampleInput data, int length);

    void appendSampleData(int length, SampleInput data);

    /** Completes a sample of {@code size} bytes that ended {@code offset} bytes before the last one written. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, MediaFormatHolder cryptoData);

    /** The same as sampleMetadata. */
    default void commitSample(long timeUs, int flags, int size, int offset, MediaFormatHolder cryptoData) {
        sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }

    /** Sets the track's format from a reader's TrackFormat (id, language, MIME type, channels, rate). */
    default void format(TrackFormat trackFormat) {
        FormatBuilder builder = new FormatBuilder();
        builder.id = trackFormat.id;
        builder.language = trackFormat.language;
        builder.sampleMimeType = trackFormat.mimeType;
        builder.channelCount = trackFormat.channels;
        builder.sampleRate = trackFormat.sampleRate;
        setFormat(new Format(builder));
    }

    /** The same as appendSampleData. */
    default void append(int length, SampleInput data) {
        appendSampleData(length, data);
    }

    /** The same as sampleMetadata. */
    default void sample(long timeUs, int flags, int size, int offset, MediaFormatHolder cryptoData) {
        sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
