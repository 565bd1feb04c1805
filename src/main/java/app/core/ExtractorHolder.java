package app.core;

import android.net.Uri;

import java.io.IOException;

/**
 * A media period's extractor holder: it picks, from the store's stream readers, the first that
 * recognises the input, and keeps it (and the input it reads) for the period's loads.
 */
public final class ExtractorHolder {
    public final Object store;
    /** The stream reader in use; null until one recognised the input, and again once released. */
    public StreamReader sessionRef;
    /** The input the reader reads; null once released. */
    public BufferedExtractorInput sampleQueue;

    public ExtractorHolder(Object store) {
        this.store = store;
    }

    /**
     * Keeps the input, and on the first call picks the reader: each of the store's readers in
     * turn looks at the input's first bytes, and the first that recognises them reads into the
     * output. The peek position is rewound after each look.
     */
    public final StreamReader selectReader(BufferedExtractorInput input, TrackSource output, Uri uri) throws IOException, InterruptedException {
        this.sampleQueue = input;
        if (this.sessionRef != null) {
            return this.sessionRef;
        }
        StreamReader[] readers = ((ItemProvider) this.store).getItems();
        for (StreamReader reader : readers) {
            try {
                if (reader.hasMore(input)) {
                    this.sessionRef = reader;
                    break;
                }
            } catch (java.io.EOFException e) {
                // The input ended before this reader saw enough: try the next one.
            } finally {
                input.readPosition = 0;
            }
        }
        if (this.sessionRef == null) {
            throw new MediaParseException("None of the available extractors could read the stream: " + uri, null, false);
        }
        this.sessionRef.setSink(output);
        return this.sessionRef;
    }

    /** The position the reader has reached in the input, or -1 without an input. */
    public final long getCurrentInputPosition() {
        return this.sampleQueue != null ? this.sampleQueue.bytesRead : -1L;
    }

    /** Tells the reader, once picked, that the next read starts at a byte position and time. */
    public final void seek(long position, long timeUs) {
        if (this.sessionRef != null) {
            this.sessionRef.seek(position, timeUs);
        }
    }
}
