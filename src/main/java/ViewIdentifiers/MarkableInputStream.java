package ViewIdentifiers;

import java.io.BufferedInputStream;
import java.io.InputStream;

import pool.ObjectPool;

/**
 * A buffered stream that supports mark and reset, reading through a 64 KiB buffer taken from the
 * byte array pool.
 */
public final class MarkableInputStream extends BufferedInputStream {
    public final ObjectPool byteArrayPool;

    public MarkableInputStream(InputStream in, ObjectPool byteArrayPool) {
        super(in, 1);
        this.byteArrayPool = byteArrayPool;
        this.buf = byteArrayPool.get(64 * 1024, byte[].class);
    }
}
