package app.core;

import java.io.IOException;
import java.nio.Buffer;

/**
 * A view of a slice of a shared ByteBufferDataSource, bounded by the stored position and limit.
 */
public final class ModelBuffer extends ResultIterator {

  static {
    // Creates the class's logger as soon as this class is loaded.
    BaseModel.getLogger(ModelBuffer.class);
  }

  public ModelBuffer(ByteBufferDataSource buffer, BoxCallback decoder) throws IOException {
    // Reserve the next sliceLength bytes for the model.
    long sliceLength = buffer.buffer.remaining();
    this.buffer = buffer;
    // The start of the slice is the source position before it is advanced.
    this.position = buffer.position2();
    long sliceLimit = buffer.position2() + sliceLength;
    ((Buffer) buffer.buffer).position((int) sliceLimit);

    // After the advance, this position is the end of the slice, so the slice is [position, limit).
    this.limit = buffer.position2();
    this.decoder = decoder;
  }

  /** Does nothing. */
  @Override
  public final void close() throws IOException {}

  @Override
  public final String toString() {
    String valueOfBuffer = buffer.toString();
    // The initial capacity of 7 is the 6 characters of "model(" plus 1 for ")".
    return new StringBuilder(7 + String.valueOf(valueOfBuffer).length())
        .append("model(")
        .append(valueOfBuffer)
        .append(")")
        .toString();
  }
}
