package app.core;

import java.io.IOException;

/**
 * Seeks within an Ogg stream for a stream reader.
 */
public interface FormatHolder {
    /**
     * Continues a pending seek. Returns a position (0 or more) to read from next, -1 when done,
     * or -(granule + 2) when the seek ended with the granule of the next sample known.
     */
    long findPosition(ExtractorInput input) throws IOException;

    /** The seek map to hand to the output; null when the stream is not seekable this way. */
    Scheduler createScheduler();

    /** Starts a seek to the given granule position. */
    void setPosition(long targetGranule);
}
