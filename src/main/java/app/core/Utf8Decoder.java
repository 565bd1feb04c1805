/*
 * Decodes a byte range of a ByteBuffer as UTF-8 into a String using absolute reads, so the
 * buffer's position is left unchanged. It takes runs of ASCII bytes on a fast path, decodes
 * two-byte sequences inline, hands longer ones to CodecUtil, and throws ParseException when a
 * sequence is cut off by the end of the range.
 */
package app.core;

import java.nio.ByteBuffer;

public abstract class Utf8Decoder{

  public static final String decodeUtf8(ByteBuffer buf, int offset, int len) throws ParseException {
    // ORing the three values is negative if any one is negative, so one test rejects a negative
    // offset, a negative length or a range past the limit; limit 10, offset 8, len 4 gives -2.
    if ((offset | len | buf.limit() - offset - len) < 0) {
      throw new ArrayIndexOutOfBoundsException(String.format("buffer limit=%d, index=%d, limit=%d", Integer.valueOf(buf.limit()), Integer.valueOf(offset), Integer.valueOf(len)));
    }
    int end = offset + len;
    // len chars always suffice: one- to three-byte sequences yield one char, and a four-byte
    // sequence yields two.
    char[] resultArr = new char[len];
    int resultCounter = 0;
    // leading ASCII run
    while (offset < end) {
      byte b = buf.get(offset);
      if (b < 0) {
        break;
      }
      offset++;
      resultArr[resultCounter] = (char) b;
      resultCounter++;
    }
    outer:
    while (offset < end) {
      int next = offset + 1;
      byte b = buf.get(offset);
      if (b >= 0) {
        int nextCounter = resultCounter + 1;
        resultArr[resultCounter] = (char) b;
        offset = next;
        // further ASCII bytes
        while (true) {
          resultCounter = nextCounter;
          if (offset >= end) {
            continue outer;
          }
          byte b2 = buf.get(offset);
          if (b2 < 0) {
            continue outer;
          }
          offset++;
          nextCounter = resultCounter + 1;
          resultArr[resultCounter] = (char) b2;
        }
      }
      // Signed bytes below -32 are 0x80 to 0xDF; below -62 covers continuation bytes and the
      // overlong leads 0xC0 and 0xC1, all rejected.
      if (b < -32) {
        // two-byte sequence
        if (next >= end) {
          throw ParseException.invalidUtf8();
        }
        offset = next + 1;
        int nextCounter = resultCounter + 1;
        byte b2 = buf.get(next);
        if (b < -62 || CodecUtil.isNotContinuationByte(b2)) {
          throw ParseException.invalidUtf8();
        }
        // Bytes 0xC3 0xA9 give (0x03 << 6) | 0x29 = 0xE9.
        resultArr[resultCounter] = (char) ((b & 0x1f) << 6 | b2 & 0x3f);
        resultCounter = nextCounter;
        continue;
      }
      if (b < -16) {
        // three-byte sequence
        if (next >= end - 1) {
          throw ParseException.invalidUtf8();
        }
        int second = next + 1;
        CodecUtil.decodeThreeByteUtf8(b, buf.get(next), buf.get(second), resultArr, resultCounter);
        offset = second + 1;
        resultCounter++;
        continue;
      }
      // four-byte sequence, decoded as a surrogate pair
      if (next >= end - 2) {
        throw ParseException.invalidUtf8();
      }
      int second = next + 1;
      int third = second + 1;
      CodecUtil.decodeFourByteUtf8(b, buf.get(next), buf.get(second), buf.get(third), resultArr, resultCounter);
      resultCounter += 2;
      offset = third + 1;
    }
    // Only the filled prefix becomes the string, since multi-byte sequences leave the end of the
    // array unused.
    return new String(resultArr, 0, resultCounter);
  }
}
