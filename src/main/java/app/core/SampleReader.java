/*
 * Sample sink that discards media data. Reads land in a reused 4096-byte scratch buffer and are
 * thrown away, appended sample bytes are skipped on the input, and format and metadata calls do
 * nothing.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;

public final class SampleReader implements BufferHolder {
    public final byte[] buffer = new byte[4096];

    @Override
    public int sampleData(ByteReader2 input, int maxReadLength, boolean allowEndOfInput) throws IOException {
        // Reads at most 4096 bytes per call. For example, maxReadLength 10000 reads up to 4096,
        // and the caller must call again for the rest.
        int bytesToRead = Math.min(buffer.length, maxReadLength);
        int bytesRead = input.read(buffer, 0, bytesToRead);
        // A result of -1 means end of input. It is returned when allowEndOfInput is set and raised
        // as EOFException otherwise.
        if (bytesRead == -1) {
            if (allowEndOfInput) {
                return -1;
            } else {
                throw new EOFException();
            }
        }
        return bytesRead;
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, MediaFormatHolder newDrmInitData) {}

    @Override
    public void appendSample(SampleInput input, int sampleSize) {
        input.skipBytes(sampleSize);
    }

    @Override
    public void appendSampleData(int length, SampleInput data) {
        data.skipBytes(length);
    }

    @Override
    public int readUnchecked(ByteReader2 input, int maxReadLength, boolean allowEndOfInput) {
        // Runs sampleData and lets its IOException escape unchecked through sneakyThrow, so this
        // method declares no throws clause.
        try {
            return sampleData(input, maxReadLength, allowEndOfInput);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setFormat(Format format) {}

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
