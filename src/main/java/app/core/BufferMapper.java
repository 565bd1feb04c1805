/*
 * Base for named data sections whose bytes are sliced from a ByteBufferDataSource and passed to
 * the subclass's parseBuffer. open records the size and offset, moves the source buffer's
 * position, clears the mapped and parsed flags and parses at once. parseDetails calls mapMemory to
 * slice the bytes, rewinds the slice, parses it and then drops the reference. A newly constructed
 * instance counts as already mapped and parsed, so parseDetails parses nothing until open has run.
 */
package app.core;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class BufferMapper implements BufferWriter {
    public static final BaseModel logger = BaseModel.getLogger(BufferMapper.class);
    public long dataSize;
    public boolean detailsParsed;
    public ByteBufferDataSource dataSource;
    public boolean mapped;
    public ByteBuffer mappedBuffer;
    public final String name;
    /**
     * Stays -1 until open records the real offset.
     */
    public long offset = -1L;

    public abstract void parseBuffer(ByteBuffer byteBuffer);

    public BufferMapper(String str) {
        this.name = str;
        this.mapped = true;
        this.detailsParsed = true;
    }

    @Override // app.core.BufferWriter
    public final String getName() {
        return this.name;
    }

    public final synchronized void parseDetails() {
        mapMemory();
        BaseModel baseModel = logger;
        String str = this.name;
        String valueOf = String.valueOf(str);
        // Both branches log the same text; an empty name leaves only the prefix.
        baseModel.logDebug(valueOf.length() != 0 ? "parsing details of ".concat(valueOf) : new String("parsing details of "));
        ByteBuffer byteBuffer = this.mappedBuffer;
        if (byteBuffer != null) {
            this.detailsParsed = true;
            ((Buffer) byteBuffer).rewind();
            parseBuffer(byteBuffer);
            if (byteBuffer.remaining() > 0) {
                byteBuffer.slice();
            }
            // With the buffer cleared and mapped still true, later calls neither slice nor parse
            // again.
            this.mappedBuffer = null;
        }
    }

    @Override // app.core.BufferWriter
    public final void open(ByteBufferDataSource byteBufferDataSource, ByteBuffer byteBuffer, long j, BoxCallback boxCallback) throws IOException {
        // The value read from position2 becomes the data size, and that same value plus j becomes
        // the new buffer position; the sum is cast to int, so it has to stay below 2^31.
        this.dataSize = byteBufferDataSource.position2();
        byteBuffer.remaining();
        this.offset = j;
        this.dataSource = byteBufferDataSource;
        long j2 = byteBufferDataSource.position2();
        ((Buffer) byteBufferDataSource.buffer).position((int) (j2 + j));
        this.mapped = false;
        this.detailsParsed = false;
        parseDetails();
    }

    public final synchronized void mapMemory() {
        if (!this.mapped) {
            try {
                BaseModel baseModel = logger;
                String str = this.name;
                String valueOf = String.valueOf(str);
                baseModel.logDebug(valueOf.length() != 0 ? "mem mapping ".concat(valueOf) : new String("mem mapping "));
                this.mappedBuffer = this.dataSource.slice(this.dataSize, this.offset);
            } catch (IOException e) {
                // The IOException is rethrown unchecked before mapped is set, so mapped stays
                // false and the next call tries the slice again.
                throw new RuntimeException(e);
            }
            this.mapped = true;
        }
    }

    @Override // app.core.BufferWriter
    public final void release() {
    }
}
