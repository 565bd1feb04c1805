/*
 * Wraps a byte array as a value key with content-based equality, hashing and ordering, and prints
 * it as hex. The constructor copies the input array, so later changes to the caller's array cannot
 * alter a key already stored in a map or sorted set.
 */
package app.core;

import java.util.Arrays;

public final class ByteArrayKey implements Comparable {
  public final byte[] bytes;

  public ByteArrayKey(byte[] bytes) {
    this.bytes = Arrays.copyOf(bytes, bytes.length);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ByteArrayKey)) {
      return false;
    }
    ByteArrayKey other = (ByteArrayKey) o;
    return Arrays.equals(this.bytes, other.bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(this.bytes);
  }

  @Override
  public String toString() {
    return Utils.toHex(this.bytes);
  }

  // Shorter keys sort first; equal lengths compare byte by byte (signed).
  @Override
  public int compareTo(Object o) {
    ByteArrayKey other = (ByteArrayKey) o;
    // Example: {1,2} against {1,3,0} gives 2 - 3 = -1, so the shorter key sorts first. For equal
    // lengths, {0x7F} against {(byte)0x80} gives 127 - (-128) = 255, so 0x80 sorts before 0x7F.
    int cmp = this.bytes.length - other.bytes.length;
    if (cmp != 0) {
      return cmp;
    }
    for (int i = 0; i < this.bytes.length; i++) {
      cmp = this.bytes[i] - other.bytes[i];
      if (cmp != 0) {
        return cmp;
      }
    }
    return 0;
  }
}
