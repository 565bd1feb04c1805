package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A named writer into a ByteBuffer up to limit. open may throw IOException, and release ends its
 * use.
 */
public interface BufferWriter {

  void open(ByteBufferDataSource source, ByteBuffer buffer, long limit, BoxCallback callback)
      throws IOException;

  String getName();

  void release();
}
