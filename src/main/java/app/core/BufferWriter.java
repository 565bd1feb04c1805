package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A named writer into a ByteBuffer up to limit. write may throw IOException, and close ends its
 * use.
 */
public interface BufferWriter {

  void write(ByteBufferDataSource source, ByteBuffer buffer, long limit, BoxCallback callback)
      throws IOException;

  String getName();

  void close();
}
