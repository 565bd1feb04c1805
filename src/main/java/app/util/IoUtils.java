package app.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * File helpers.
 */
public final class IoUtils {
    private IoUtils() {
    }

    /** Writes the buffer's contents, from the start, to the file, replacing what it held. */
    public static void write(ByteBuffer buffer, File file) throws IOException {
        buffer.position(0);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw"); FileChannel channel = raf.getChannel()) {
            channel.write(buffer);
            channel.force(false);
            channel.truncate(buffer.limit());
        } finally {
            buffer.position(0);
        }
    }
}
