package app.core;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class MovieBoxHeader extends ResultIterator implements BufferWriter {
    public final String type;

    public MovieBoxHeader() {
        this.type = "moov";
    }

    @Override
    public final String getName() {
        return this.type;
    }

    /**
     * Keeps the source and marks the body as the span from position to limit. The body is skipped
     * here, not parsed.
     */
    @Override
    public final void open(ByteBufferDataSource dataSource, ByteBuffer byteBuffer, long size, BoxCallback callback) throws IOException {
        dataSource.position2();
        byteBuffer.remaining();
        byteBuffer.remaining();
        this.buffer = dataSource;
        this.position = dataSource.position2();
        // Skip the box body by moving the source past it
        long end = dataSource.position2() + size;
        ((Buffer) dataSource.buffer).position((int) end);
        // limit is position plus size, so the end offset must fit in an int.
        this.limit = dataSource.position2();
        this.decoder = callback;
    }

    @Override
    public final void release() {
    }
}
