/*
 * Reads primitive values from a byte array at a moving position, bounded by a limit. Every read
 * starts at position and advances it by the bytes it consumed, so reads must follow the order of
 * the data. The multi-byte reads index the array directly and never compare against limit. The
 * NonNegative variants throw IllegalStateException when the top bit is set. setPosition, seek and
 * setLimit check their argument with Checks.checkArgument, and reset swaps in a buffer and returns
 * position to 0.
 */
package app.core;

import util.StringBuilders;

import java.nio.charset.Charset;


public class SampleInput {
  /**
   * The array may be longer than limit. Only the first limit bytes count for setPosition and for
   * the null-terminated string scan.
   */
  public byte[] buffer;
  public int limit;
  public int position;

  public SampleInput() {
    // Starts with ReaderDefaults.EMPTY_BUFFER and a limit of 0.
    this.buffer = ReaderDefaults.EMPTY_BUFFER;
  }

  public SampleInput(int length) {
    this.buffer = new byte[length];
    this.limit = length;
  }

  public SampleInput(byte[] data) {
    this.buffer = data;
    this.limit = data.length;
  }

  /**
   * The caller's array is used directly, and limit may be smaller than its length.
   */
  public SampleInput(int limit, byte[] data) {
    this.buffer = data;
    this.limit = limit;
  }

  public final int readBigEndianInt() {
    int start = this.position;
    byte first = this.buffer[start];
    byte second = this.buffer[start + 1];
    byte third = this.buffer[start + 2];
    this.position = start + 4;
    byte fourth = this.buffer[start + 3];
    // Bytes 01 02 03 04 give 0x01020304. A first byte of 0x80 or more gives a negative int.
    return (fourth & 255) | (first & 255) << 24 | (second & 255) << 16 | (third & 255) << 8;
  }

  public final int readBigEndianNonNegativeInt() {
    int value = this.readBigEndianInt();
    if (value >= 0) {
      return value;
    }
    throw new IllegalStateException(StringBuilders.start("Top bit not zero: ", value).toString());
  }

  public final short readBigEndianShort() {
    int start = this.position;
    byte high = this.buffer[start];
    this.position = start + 2;
    // The result is signed, so bytes FF FE give -2.
    return ((short) (((short) ((high & 255) << 8))|(this.buffer[start + 1] & 255)));
  }

  public final byte[] getBuffer() {
    return this.buffer;
  }

  public final int getPosition() {
    return this.position;
  }

  public final String readNullTerminatedString() {
    String result;
    // With nothing left, this returns null and does not move position. Otherwise it reads up to
    // the first zero byte or up to limit.
    int remaining = this.limit - this.position;
    if (remaining == 0) {
      result = ((String)null);
    } else {
      int end = this.position;
      while(end < this.limit && this.buffer[end] != 0) {
        ++end;
      }
      byte[] data = this.buffer;
      int start = this.position;
      int defaultOffset = ReaderDefaults.DEFAULT_OFFSET;
      result = new String(data, this.position, end - start, Charsets.UTF_8);
      this.position = end;
      // The terminator is skipped only when one was found before limit, so position never passes
      // limit.
      if (this.position < this.limit) {
        this.position = end + 1;
      }
    }
    return result;
  }

  public final int readUnsigned24BitBigEndian() {
    int start = this.position;
    byte first = this.buffer[start];
    byte second = this.buffer[start + 1];
    this.position = start + 3;
    return ((((first & 255) << 16) | ((second & 255) << 8)) | (this.buffer[start + 2] & 255));
  }

  public final int readUnsignedByte() {
    byte[] data = this.buffer;
    int index = this.position;
    this.position = index + 1;
    return data[index] & 255;
  }

  public final int readUnsignedShortBigEndian() {
    int start = this.position;
    int high = (this.buffer[start] & 255) << 8;
    this.position = start + 2;
    return (high | (this.buffer[start + 1] & 255));
  }

  public final int readLittleEndianNonNegativeInt() {
    int value = this.readLittleEndianInt();
    if (value < 0) {
      throw new IllegalStateException(StringBuilders.start("Top bit not zero: ", value).toString());
    }
    return value;
  }

  // Four bytes that carry seven significant bits each.
  public final int readSynchSafeInt() {
    // Each byte is shifted left by 21, 14, 7 and 0 bits, so bytes 00 00 02 01 give 2 << 7 | 1 =
    // 257.
    return this.readUnsignedByte() << 21 | this.readUnsignedByte() << 14 | this.readUnsignedByte() << 7 | this.readUnsignedByte();
  }

  public final String readNullTerminatedString(int length) {
    // A length of 0 gives an empty string and does not move position.
    if (length == 0) {
      return "";
    }
    int start = this.position;
    int lastIndex = start + length - 1;
    // A trailing zero byte is not part of the string.
    int stringLength = lastIndex < this.limit && this.buffer[lastIndex] == 0 ? length - 1 : length;
    byte[] data = this.buffer;
    int defaultOffset = ReaderDefaults.DEFAULT_OFFSET;
    // Bytes 'a' 'b' 'c' 0 with length 4 give "abc". Only the last byte is checked, so zeros inside
    // the field stay in the string. Position always advances by length.
    String result = new String(data, start, stringLength, Charsets.UTF_8);
    this.position += length;
    return result;
  }

  public final void reset(int length) {
    byte[] data = this.buffer;
    // The current array is reused, old contents included, when it holds at least length bytes.
    // Otherwise a new array is allocated.
    this.reset(length, data.length < length ? new byte[length] : data);
  }

  public final long readNonNegativeLong() {
    long value = this.readLong();
    if (value < 0L) {
      throw new IllegalStateException("Top bit not zero: " + value);
    }
    return value;
  }

  // Decodes a value stored in the UTF-8 variable-length scheme.
  public final long readUtf8Codepoint() {
    // The byte is sign-extended, so the mask below must clear the copied high bits.
    long value = this.buffer[this.position];
    int length = 0;
    // The loop finds the highest zero bit of the first byte. Bit 7 means a single byte. Bit 6
    // (10xxxxxx) leaves length 0 and throws. A bit b below 6 means 7 - b bytes and keeps the bits
    // below b. 0xFF has no zero bit and also throws.
    for (int bit = 7; bit >= 0; bit--) {
      int mask = 1 << bit;
      if ((mask & value) != 0L) {
        continue;
      }
      if (bit < 6) {
        value &= (long) (mask - 1);
        length = 7 - bit;
      } else if (bit == 7) {
        length = 1;
      }
      break;
    }
    if (length == 0) {
      throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
    }
    for (int i = 1; i < length; i++) {
      byte continuation = this.buffer[this.position + i];
      if ((continuation & 0xc0) != 128) {
        throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
      }
      // For example, C3 A9 first gives 0x03, then 0x03 << 6 | 0x29 = 233.
      value = value << 6 | continuation & 0x3f;
    }
    // Position moves only after every continuation byte passes the 10xxxxxx check, so a
    // NumberFormatException leaves it unchanged.
    this.position += length;
    return value;
  }

  public final int readLittleEndianInt() {
    byte[] data = this.buffer;
    int start = this.position;
    byte b0 = data[start];
    byte b1 = data[start + 1];
    byte b2 = data[start + 2];
    this.position = start + 4;
    // Bytes 01 02 03 04 give 0x04030201 here.
    return (data[start + 3] & 255) << 24 | (b0 & 255 | (b1 & 255) << 8 | (b2 & 255) << 16);
  }

  public final void skipBytes(int count) {
    this.setPosition(this.position + count);
  }

  public final int readLittleEndianUnsignedShort() {
    byte[] data = this.buffer;
    int start = this.position;
    byte low = data[start];
    this.position = start + 2;
    return (data[start + 1] & 255) << 8 | low & 255;
  }

  public final void readBytes(byte[] target, int offset, int length) {
    // Copies from the current position without checking limit, then advances position by length.
    System.arraycopy(this.buffer, this.position, target, offset, length);
    this.position += length;
  }

  public final String readString(int length, Charset charset) {
    int start = this.position;
    String result = new String(this.buffer, start, length, charset);
    this.position = start + length;
    return result;
  }

  public final void reset(int limit, byte[] data) {
    this.buffer = data;
    this.limit = limit;
    this.position = 0;
  }

  public final long readLittleEndianLong() {
    byte[] data = this.buffer;
    int start = this.position;
    byte b0 = data[start];
    byte b1 = data[start + 1];
    byte b2 = data[start + 2];
    byte b3 = data[start + 3];
    byte b4 = data[start + 4];
    byte b5 = data[start + 5];
    byte b6 = data[start + 6];
    this.position = start + 8;
    // Long masks keep each byte from being sign-extended, and the first byte is the least
    // significant.
    return (b1 & 0xffL) << 8 | b0 & 0xffL | (b2 & 0xffL) << 16 | (b3 & 0xffL) << 24 | (b4 & 0xffL) << 32
        | (b5 & 0xffL) << 40 | (b6 & 0xffL) << 48 | (data[start + 7] & 0xffL) << 56;
  }

  public final long readLittleEndianUnsignedInt() {
    byte[] data = this.buffer;
    int start = this.position;
    byte b0 = data[start];
    byte b1 = data[start + 1];
    byte b2 = data[start + 2];
    this.position = start + 4;
    // The result is a long, so bytes FF FF FF FF give 4294967295 rather than -1.
    return (b1 & 0xffL) << 8 | b0 & 0xffL | (b2 & 0xffL) << 16 | (data[start + 3] & 0xffL) << 24;
  }

  public final void setLimit(int limit) {
    // limit may range from 0 to the array length.
    Checks.checkArgument(limit >= 0 && limit <= this.buffer.length);
    this.limit = limit;
  }

  public final long readLong() {
    byte[] data = this.buffer;
    int start = this.position;
    byte b0 = data[start];
    byte b1 = data[start + 1];
    byte b2 = data[start + 2];
    byte b3 = data[start + 3];
    byte b4 = data[start + 4];
    byte b5 = data[start + 5];
    byte b6 = data[start + 6];
    this.position = start + 8;
    // Big-endian: the first byte fills bits 56-63.
    return (b1 & 0xffL) << 48 | (b0 & 0xffL) << 56 | (b2 & 0xffL) << 40 | (b3 & 0xffL) << 32 | (b4 & 0xffL) << 24
        | (b5 & 0xffL) << 16 | (b6 & 0xffL) << 8 | data[start + 7] & 0xffL;
  }

  public final long readUnsignedIntMixedEndian() {
    byte[] data = this.buffer;
    int start = this.position;
    byte b0 = data[start];
    byte b1 = data[start + 1];
    byte b2 = data[start + 2];
    this.position = start + 4;
    // Bytes are combined big-endian into a long, so 01 02 03 04 give 0x01020304 and the result is
    // never negative.
    return (b1 & 0xffL) << 16 | (b0 & 0xffL) << 24 | (b2 & 0xffL) << 8 | data[start + 3] & 0xffL;
  }

  /** Moves the read position; the same as setPosition. */
  public final void seek(int position) {
    setPosition(position);
  }

  public final void setPosition(int position) {
    // position may equal limit, which leaves nothing to read, but may not exceed it.
    Checks.checkArgument(position >= 0 && position <= this.limit);
    this.position = position;
  }
}
