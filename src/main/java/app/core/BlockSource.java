package app.core;

import java.io.IOException;

/** Looks in the stream for the time a search wants, and hears when the search is over. */
public interface BlockSource {
    /** Reads from the input's position and tells where the target time lies from there. */
    TimeRange readBlock(ExtractorInput input, long targetTime) throws IOException;

    void finish();
}
