/*
 * Contract for a seekable byte source that also accepts writes. It reports length, position and
 * available bytes, and offers plain, full and EOF-aware reads along with skip and seek.
 */
package app.core;

import java.io.IOException;

public interface StreamSink2 extends ByteReader2 {
    long available();
    void close();
    long length();
    long position();
    @Override
    int read(byte[] buffer, int offset, int length) throws IOException;
    void readFully(byte[] buffer, int offset, int length) throws IOException;
    boolean readOrEof(byte[] buffer, int offset, int length, boolean flag) throws IOException;
    void seek(int position) throws IOException;
    void skip(int count) throws IOException;
    boolean tryRead(byte[] buffer, int offset, int length, boolean flag) throws IOException;
    void write(byte[] data, int offset, int length) throws IOException;
}
