package app.core;

/**
 * A {@link SampleInput} with the buffer helpers the Ogg reading code uses.
 */
public final class ByteReader extends SampleInput {
    public ByteReader() {
        super();
    }

    public ByteReader(int length) {
        super(length);
    }

    /** Empties the reader, keeping a buffer of at least length bytes. */
    public final void prepareBuffer(int length) {
        reset(length);
    }

    /** Reads from data (used as given) up to limit, from position 0. */
    public final void setData(int limit, byte[] data) {
        reset(limit, data);
    }
}
