package app.core;

import java.util.Arrays;

/**
 * Collects the bytes written after a matching {@code setChunkSize} call into a buffer that starts
 * with the prefix 0x00 0x00 0x01. The buffer grows as needed.
 */
public final class ByteChunkWriter {
  public final int capacity;
  public byte[] buffer;
  public boolean active;
  public boolean finished;
  public int position;

  public ByteChunkWriter(int capacity) {
    this.capacity = capacity;
    // Array allocation leaves bytes 0 and 1 zero, and byte 2 is set to 1, forming the prefix.
    this.buffer =
        new byte[131];
    this.buffer[2] = (byte) 1;
  }

  /**
   * Starts collecting if {@code chunkSize} equals {@code capacity}. Must not be called while
   * collecting.
   */
  public void setChunkSize(int chunkSize) {
    Preconditions.checkState(!active);
    active = chunkSize == capacity;
    if (active) {
      // Writing restarts after the three prefix bytes, so each new chunk overwrites the previous
      // one.
      position = 3;
      finished = false;
    }
  }

  public void reset() {
    active = false;
    finished = false;
  }

  /** Ends collecting and drops the given number of trailing bytes; returns whether it was active. */
  public boolean consume(int trailingBytesCount) {
    if (!active) {
      return false;
    }
    // After this, position marks the end of the kept data, with the prefix included.
    position -= trailingBytesCount;
    active = false;
    finished = true;
    return true;
  }

  public void write(byte[] data, int start, int end) {
    if (!active) {
      return;
    }
    int dataLength = end - start;
    if (buffer.length < position + dataLength) {
      // The buffer grows to double the needed size to keep resizes rare. For example, position 131
      // plus 20 bytes grows it to 302.
      buffer = Arrays.copyOf(buffer, (position + dataLength) * 2);
    }
    System.arraycopy(data, start, buffer, position, dataLength);
    position += dataLength;
  }
}
