package app.core;

import java.io.EOFException;
import java.io.IOException;

/**
 * Reads whichever of the formats the project has readers for (ADTS AAC, MPEG audio) the stream
 * turns out to be: the first reader that accepts it does the work.
 */
public final class DefaultStreamReader implements StreamReader {
    public final StreamReader[] readers = {new AdtsStreamReader(), new Mp3StreamReader()};
    public StreamReader selected;
    public TrackSource output;

    @Override
    public final boolean hasMore(BufferedExtractorInput input) throws IOException, InterruptedException {
        for (StreamReader reader : this.readers) {
            try {
                if (reader.hasMore(input)) {
                    this.selected = reader;
                    return true;
                }
            } catch (EOFException e) {
                // too short for this reader: try the next one
            } finally {
                input.readPosition = 0;
            }
        }
        return false;
    }

    @Override
    public final void setSink(TrackSource output) {
        this.output = output;
        if (this.selected != null) {
            this.selected.setSink(output);
        }
    }

    @Override
    public final int read(BufferedExtractorInput input, SessionInfo seekPosition) throws IOException, InterruptedException {
        if (this.selected == null) {
            if (!hasMore(input)) {
                throw new MessageException("None of the available readers could read the stream.");
            }
            this.selected.setSink(this.output);
        }
        return this.selected.read(input, seekPosition);
    }

    @Override
    public final void seek(long position, long timeUs) {
        if (this.selected != null) {
            this.selected.seek(position, timeUs);
        }
    }
}
