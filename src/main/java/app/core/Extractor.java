package app.core;

import java.io.IOException;

/**
 * Reads the samples of one container format from an input.
 */
public interface Extractor {
    /** Whether the input starts like this format; errors in the data answer false. */
    boolean sniffSafely(ExtractorInput input) throws IOException;

    /** Sets where tracks and samples go. */
    void init(TrackSource output);

    /** Reads from the input; returns 0 to continue, or a negative value at the end. */
    int read(StreamSink2 input, SessionInfo seekPosition) throws IOException;

    /** Restarts reading at a byte position, for a time in microseconds. */
    void seek(long position, long timeUs);
}
