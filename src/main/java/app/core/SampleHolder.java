package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

/**
 * Holds sample data used in the decoding process.
 */
public class SampleHolder extends DecoderBuffer {

  /** The sample data, or {@code null}. */
  public ByteBuffer data;

  /**
   * Created once in the constructor and kept for the holder's lifetime.
   */
  public final CryptoInfoHolder cryptoInfo;

  /**
   * Where replacement buffers are allocated: 1 for heap buffers, 2 for direct buffers; any other
   * value disallows replacing {@link #data}.
   */
  public final int bufferReplacementMode;

  /**
   * Sample timestamp in microseconds.
   */
  public long timeUs;

  public boolean decodeOnly;

  public ByteBuffer supplementalData;

  static {
    ModuleRegistry.register("media3.decoder");
  }

  /**
   * bufferReplacementMode is fixed here and decides every later createBuffer call.
   */
  public SampleHolder(int bufferReplacementMode) {
    this.cryptoInfo = new CryptoInfoHolder();
    this.bufferReplacementMode = bufferReplacementMode;
  }

  /**
   * Ensures that {@link #data} is large enough to accommodate a write of a given length at its
   * current position.
   *
   * <p>If the capacity of {@link #data} is sufficient this method does nothing. If the capacity is
   * insufficient then an attempt is made to replace it with one whose capacity is sufficient. The
   * data in the new buffer will be the same as the data in the current buffer up to the current
   * position.
   *
   * @param length The length of the write that must be accommodated, in bytes.
   */
  @EnsuresNonNull("data")
  public final void ensureSpace(int length) {
    ByteBuffer currentData = this.data;
    // The first allocation is exactly length, since there is no existing position to add.
    if (currentData == null) {
      this.data = createBuffer(length);
      return;
    }

    // Check whether the current buffer is sufficient.
    int capacity = currentData.capacity();
    int position = currentData.position();
    // For example, position 100 and length 50 need capacity 150. A 120-capacity buffer is
    // therefore replaced by a 150-capacity one.
    int requiredCapacity = position + length;
    // The existing buffer, its position and its limit are left as they are.
    if (capacity >= requiredCapacity) {
      this.data = currentData;
      return;
    }

    // Replace the buffer with a new one that has the required capacity, copying the current buffer
    // contents up to the current position if necessary.
    ByteBuffer newData = createBuffer(requiredCapacity);
    // The byte order carries over, so multi-byte reads keep their meaning.
    newData.order(currentData.order());
    // flip limits the copy to bytes before the old position. The new buffer's position then ends
    // where the old one was.
    if (position > 0) {
      ((Buffer) currentData).flip();
      newData.put(currentData);
    }
    this.data = newData;
  }

  /**
   * Resets the holder, clearing any flags set on it.
   */
  public void clear2() {
    // Buffers are reset to position 0 and full limit but kept, so their capacity is reused.
    flags = 0;
    if (data != null) {
      ((Buffer) data).clear();
    }
    if (supplementalData != null) {
      ((Buffer) supplementalData).clear();
    }
    decodeOnly = false;
  }

  public final ByteBuffer createBuffer(int capacity) {
    if (bufferReplacementMode == 1) {
      return ByteBuffer.allocate(capacity);
    } else if (bufferReplacementMode == 2) {
      return ByteBuffer.allocateDirect(capacity);
    } else {
      // Any mode other than 1 or 2 throws, even on the first allocation, where the reported
      // current capacity is 0.
      int currentCapacity = data == null ? 0 : data.capacity();
      throw new BufferTooSmallException(currentCapacity, capacity);
    }
  }
}
