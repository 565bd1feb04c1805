/*
 * Iterates BufferWriter items decoded one at a time from a byte buffer, between position and
 * limit, with the decoder used as a BoxDecoder. hasNext works by fetching the next item early into
 * pending, and next returns that item first. END_MARKER in pending records that the end has been
 * reached. Each decode holds the buffer's monitor while the buffer position is set and read back.
 */
package app.core;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class ResultIterator implements Iterator, Closeable, BufferSink {
    public Marker5 decoder;
    public ByteBufferDataSource buffer;
    public long position;
    public long limit;
    public final ArrayList items;
    public BufferWriter pending;

    @Override
    public void close() throws IOException {

    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append(this.getClass().getSimpleName()).append("[");
        // Each entry of items is cast to BufferWriter and joined with semicolons; for example, two
        // items print as ResultIterator[a;b] under the runtime class name.
        for (int i = 0; i < this.items.size(); ++i) {
            if (i > 0) {
                b.append(";");
            }
            b.append(((BufferWriter)this.items.get(i)).toString());
        }
        b.append("]");
        return b.toString();
    }

    public ResultIterator() {
        this.pending = null;
        this.decoder = null;
        this.position = 0L;
        this.limit = 0L;
        this.items = new ArrayList();
    }

    @Override
    public final BufferWriter next() {
        // An item fetched early by hasNext is handed out once and then cleared, so it is not
        // decoded a second time.
        if (this.pending != null && this.pending != ResultIterator.END_MARKER) {
            final BufferWriter next = this.pending;
            this.pending = null;
            return next;
        }
        // With no buffer, or no bytes left before the limit, END_MARKER is stored so that later
        // hasNext calls return false without decoding.
        if (this.buffer == null || this.position >= this.limit) {
            this.pending = ResultIterator.END_MARKER;
            throw new NoSuchElementException();
        }
        try {
            synchronized (this.buffer) {
                ((Buffer) this.buffer.buffer).position((int)this.position);
                final BufferWriter lastBox = ((BoxDecoder) this.decoder).decode(this.buffer, this);
                this.position = this.buffer.position2();
                return lastBox;
            }
        }
        catch (EOFException ignored) {
            // End-of-file and other I/O failures both surface as NoSuchElementException, which
            // hasNext turns into END_MARKER.
            throw new NoSuchElementException();
        }
        catch (IOException ignored) {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        if (this.pending == ResultIterator.END_MARKER) {
            return false;
        }
        if (this.pending != null) {
            return true;
        }
        try {
            // Fetching one item early makes the answer exact; any decode failure is read as the
            // end.
            this.pending = this.next();
            return true;
        }
        catch (NoSuchElementException ignored) {
            this.pending = ResultIterator.END_MARKER;
            return false;
        }
    }

    static {
        END_MARKER = new EofBufferWriter();
        BaseModel.getLogger(ResultIterator.class);
    }

    public static final EofBufferWriter END_MARKER;
}
