/*
 * Wraps a byte array so it can serve as a hash key compared by content, with equals requiring this
 * exact class.
 */
package app.core;

import java.util.Arrays;

public final class ByteArrayKey2 {
  public final byte[] bytes;

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o != null) {
        Class<?> clazz = o.getClass();
        if (ByteArrayKey2.class == clazz) {
          ByteArrayKey2 obj = (ByteArrayKey2) o;
          if (Arrays.equals(this.bytes, obj.bytes)) {
            return true;
          }
        }
      }
      return false;
    } else {
      return true;
    }
  }

  public ByteArrayKey2(byte[] bytes) {
    // The array is kept by reference, so changing its contents later changes equality and hash.
    this.bytes = bytes;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(this.bytes) + 31;
  }
}
