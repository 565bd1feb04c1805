/*
 * Contract for a buffer stage that adapts to an AudioFormatInfo, throwing UnhandledFormatException
 * when it cannot, and manages, resets and releases a ByteBuffer.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface NativeBuffer
{
  /**
   * Shared zero-capacity direct buffer in native byte order, available wherever an empty buffer is
   * needed without allocating.
   */
  ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

  public abstract AudioFormatInfo wrap(AudioFormatInfo format)
    throws UnhandledFormatException;

  public abstract boolean isReadOnly();

  public abstract void allocate();

  public abstract void reset();

  public abstract void release();

  public abstract ByteBuffer getBuffer();

  public abstract void setBuffer(ByteBuffer buffer);

  public abstract boolean isDirect();
}
