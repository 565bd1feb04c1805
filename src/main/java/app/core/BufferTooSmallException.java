/*
 * An unchecked exception whose message gives the buffer size and the larger required size.
 */
package app.core;

public final class BufferTooSmallException extends IllegalStateException {
  public BufferTooSmallException(int bufferSize, int requiredSize) {
    super("Buffer too small (" + bufferSize + " < " + requiredSize + ")");
  }
}
