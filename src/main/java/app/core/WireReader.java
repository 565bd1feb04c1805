/*
 * Static helpers decode protobuf wire format straight from a byte array. Each reader takes a
 * position and returns the position just past what it consumed, and leaves the decoded value in a
 * shared ValueHolder4: 32-bit varints and lengths in flags, 64-bit varints in timestamp, and
 * strings, bytes, messages and groups in value. Callers must read the holder right after each
 * call, because the next read overwrites it. Length-delimited readers decode a varint size before
 * the payload. The repeated readers loop while each following tag equals the given one.
 */
package app.core;

import java.io.IOException;

/** Tools to decode binary protos */
public final class WireReader {

  /** Reads a var int 32 bit value from the given position in the given array. */
  public static int readRawVarint32(byte[] buffer, int pos, ValueHolder4 holder) {
    int x = buffer[pos++];
    // A signed byte of 0 or more has its top bit clear, so it is a whole one-byte varint (0..127);
    // for example, 0x05 stores 5 and returns pos + 1.
    if (x >= 0) {
      holder.flags = x;
      return pos;
    }
    return readRawVarint32Slow(x, buffer, pos, holder);
  }

  /** Reads a packed varint field that is prefixed by its length in bytes. */
  public static int readPackedVarint32s(
      byte[] buffer, int pos, ListSink sink, ValueHolder4 holder) throws IOException {
    IntArrayList list = (IntArrayList) sink;
    int oldPos = readRawVarint32(buffer, pos, holder);
    // end is the absolute position after the packed payload. For example, length 2 followed by
    // 0x01 0x02 adds 1 and 2 and stops exactly at end. A final varint that runs past end triggers
    // the check below.
    int end = holder.flags + oldPos;
    while (oldPos < end) {
      oldPos = readRawVarint32(buffer, oldPos, holder);
      int element = holder.flags;
      list.addInt(element);
    }
    if (oldPos != end) {
      throw ParseException.truncatedMessage();
    }
    return oldPos;
  }

  /** Slow path for {@link #readRawVarint32}. */
  public static int readRawVarint32Slow(int v, byte[] buf, int pos, ValueHolder4 output) {
    int tmp;
    // Each byte gives its low 7 bits at the next 7-bit offset, least significant group first. For
    // example, 0xAC 0x02: 0xAC gives 44, then 2 << 7 adds 256, so the result is 300.
    int x = v & 0x7f;
    tmp = buf[pos++];
    if (tmp >= 0) {
      output.flags = x | tmp << 7;
      return pos;
    }
    x |= (tmp & 0x7f) << 7;
    tmp = buf[pos++];
    if (tmp >= 0) {
      output.flags = x | tmp << 14;
      return pos;
    }
    x |= (tmp & 0x7f) << 14;

    tmp = buf[pos++];
    if (tmp >= 0) {
      output.flags = x | tmp << 21;
      return pos;
    }
    x |= (tmp & 0x7f) << 21;

    tmp = buf[pos++];
    if (tmp >= 0) { // Discard upper 32 bits.
      // Shifting the fifth byte by 28 pushes its bits above bit 31 out of the int, so only its low
      // 4 bits survive.
      output.flags = x | tmp << 28;
      return pos;
    }
    // When the fifth byte still has its continuation bit set, the loop below skips bytes up to and
    // including the first one with its top bit clear, and the low 32 bits stay as the result.
    x |= (tmp & 0x7f) << 28;

    // Skip the remaining bytes of an over-long varint.
    while (buf[pos++] < 0) {
    }

    output.flags = x;

    return pos;
  }

  /** Reads a repeated varint field whose further elements carry the same tag. */
  public static int readRepeatedField(
      int tag, byte[] buffer, int pos, int bufferSize, ListSink sink, ValueHolder4 holder) {
    // The first element's tag was already consumed by the caller. Each later element must be
    // preceded by a tag equal to tag.
    IntArrayList list = (IntArrayList) sink;
    int oldPos = readRawVarint32(buffer, pos, holder);
    int element = holder.flags;
    list.addInt(element);

    // Keep reading while the next tag belongs to the same field.
    while (oldPos < bufferSize) {
      int oldPos2 = readRawVarint32(buffer, oldPos, holder);
      // A different tag ends the field. oldPos still points before that tag, so the caller reads
      // it again.
      if (tag != holder.flags) {
        break;
      }
      oldPos = readRawVarint32(buffer, oldPos2, holder);
      element = holder.flags;

      list.addInt(element);
    }
    return oldPos;
  }

  /** Reads a varint 64 bit value. */
  public static int readRawVarint64(byte[] buffer, int pos, ValueHolder4 holder) {
    // Read a 64 bit value out of the data.
    long x = 0;
    // shift grows by 7 per byte until a byte has its top bit clear; 0xAC 0x02 again gives 300.
    int shift = 0;
    int temp = buffer[pos];
    pos++;
    x |= ((long) (temp & 0x7f) << shift);

    while (temp < 0) {
      shift += 7;
      temp = buffer[pos];
      pos++;
      x |= ((long) (temp & 0x7f) << shift);
    }
    // The 64-bit result goes into timestamp, not flags.
    holder.timestamp = x;
    return pos;
  }

  /** Reads a byte memory chunk from the given buffer. */
  public static int readBytes(byte[] buffer, int pos, ValueHolder4 holder)
      throws ParseException {
    int oldPos = readRawVarint32(buffer, pos, holder);
    int size = holder.flags;
    if (size < 0) {
      throw ParseException.negativeSize();
    }
    // The size is checked against the bytes left in the whole array, not against a limit passed
    // in.
    int remaining = buffer.length - oldPos;
    if (size > remaining) {
      throw ParseException.truncatedMessage();
    }
    // A zero length reuses ByteSequence.EMPTY; otherwise size bytes are copied out starting at
    // oldPos.
    if (size == 0) {
      holder.value = ByteSequence.EMPTY;
      return oldPos;
    } else {
      ByteSequence bytes = ByteSequence.copyFrom(buffer, oldPos, size);
      holder.value = bytes;
      return oldPos + size;
    }
  }

  /** Reads from the underlying byte buffer. */
  public static int readString(byte[] input, int pos, ValueHolder4 holder)
      throws ParseException {
    int oldPos = readRawVarint32(input, pos, holder);
    int size = holder.flags;
    if (size < 0) {
      throw ParseException.negativeSize();
    }
    if (size == 0) {
      holder.value = "";
      return oldPos;
    }
    // No remaining-bytes check is done here. The String constructor throws
    // IndexOutOfBoundsException if the range runs past the array.
    final String result = new String(input, oldPos, size, Charsets.UTF_8);
    holder.value = result;
    return oldPos + size;
  }

  public static int readMessage(
      MessageSchema builder, byte[] buffer, int pos, int size, int limit, ValueHolder4 holder)
      throws IOException {
    MessageSchema messageBuilder = builder;
    // No length prefix is read here. size and limit go straight to parseInto, which returns the
    // end position, and finish runs before the message is exposed in value.
    Object message = messageBuilder.newMessage();
    pos = messageBuilder.parseInto(message, buffer, pos, size, limit, holder);
    messageBuilder.finish(message);
    holder.value = message;
    return pos;
  }

  public static int readByteString(byte[] input, int pos, ValueHolder4 holder)
      throws ParseException {
    int oldPos = readRawVarint32(input, pos, holder);
    int size = holder.flags;
    if (size < 0) {
      throw ParseException.negativeSize();
    }
    if (size == 0) {
      holder.value = "";
      return oldPos;
    }
    // Same framing as readString, but ByteStringCodec.decodeUtf8 turns the bytes into the String
    // instead of the String constructor.
    final String result = ByteStringCodec.INSTANCE.decodeUtf8(input, oldPos, size);
    holder.value = result;
    return oldPos + size;
  }

  /** Reads from the underlying byte buffer. */
  public static int readMessageField(
      MessageSchema builder, byte[] buffer, int pos, int limit, ValueHolder4 holder)
      throws IOException {
    pos = readRawVarint32(buffer, pos, holder);
    int size = holder.flags;
    // Checking against limit rather than the array length keeps a nested message inside its
    // enclosing one. A negative size is also reported as truncated.
    int remaining = limit - pos;
    if (size < 0 || size > remaining) {
      throw ParseException.truncatedMessage();
    }
    Object message = builder.newMessage();
    // pos moves past the payload first, so mergeFrom gets pos - size as start and pos as end. For
    // example, size 4 at pos 10 parses bytes 10 to 14 and returns 14.
    pos = pos + size;
    builder.mergeFrom(message, buffer, pos - size, pos, holder);

    builder.finish(message);
    holder.value = message;
    return pos;
  }

  /** Reads a field from the wire. */
  public static int readField(
      int tag,
      byte[] buffer,
      int pos,
      int limit,
      UnknownFields fields,
      ValueHolder4 holder)
      throws ParseException {
    // Field number zero is rejected for every wire type. Tags 0 to 7 all fail, while tag 8 is
    // field 1 with wire type 0.
    if ((tag >>> 3) == 0) {
      throw new ParseException("Protocol message contained an invalid tag (zero).");
    }
    final int wireType = tag & 7;
    switch (wireType) {
      case 0:
        // Varint fields are always read as 64-bit and stored through timestamp.
        pos = readRawVarint64(buffer, pos, holder);
        fields.addField(tag, holder.timestamp);
        return pos;
      case 1:
        // Fixed-size fields are read little-endian straight from pos, which then advances by 8
        // here and by 4 for wire type 5.
        long l = readRawFixed64(pos, buffer);
        fields.addField(tag, l);
        return pos + 8;
      case 2:
        {
          int oldPos = readRawVarint32(buffer, pos, holder);
          final int size = holder.flags;
          if (size < 0) {
            throw ParseException.negativeSize();
          }
          if (size > buffer.length - oldPos) {
            throw ParseException.truncatedMessage();
          }
          if (size == 0) {
            fields.addField(tag, ByteSequence.EMPTY);
            return oldPos;
          }
          ByteSequence bytes = ByteSequence.copyFrom(buffer, oldPos, size);
          fields.addField(tag, bytes);
          return oldPos + size;
        }
      case 3:
        {
          // End-group tag with the same field number.
          int endTag = (tag & ~0x07) | 4;
          // A group is parsed recursively into a fresh UnknownFields until its matching end tag.
          // For example, start tag 11 (field 1, type 3) expects end tag 12.
          UnknownFields group = UnknownFields.newInstance();

          int lastTag = 0;
          while (pos < limit) {
            pos = readRawVarint32(buffer, pos, holder);
            lastTag = holder.flags;
            if (lastTag == endTag) {
              break;
            }
            pos = readField(lastTag, buffer, pos, limit, group, holder);
          }

          // Running out of input before the end tag, or passing limit, throws invalidEndTag.
          if (pos > limit || lastTag != endTag) {
            throw ParseException.invalidEndTag();
          }
          fields.addField(tag, group);
          return pos;
        }
      case 4:
        {
          // An end-group tag outside a group is an error, as are wire types 6 and 7 in the default
          // branch.
          throw new ParseException("Protocol message contained an invalid tag (zero).");
        }
      case 5:
        {
          int value = readRawFixed32(pos, buffer);
          fields.addField(tag, value);
          pos = pos + 4;
          return pos;
        }
      default:
        throw new ParseException("Protocol message contained an invalid tag (zero).");
    }
  }

  public static int readRepeatedMessage(
      MessageSchema builder,
      int tag,
      byte[] buffer,
      int pos,
      int bufferSize,
      ListSink sink,
      ValueHolder4 holder)
      throws IOException {
    // The first message's tag was already consumed. Later rounds read a tag, stop at the first
    // mismatch with pos before it, and otherwise parse the next message.
    pos = readMessageField(builder, buffer, pos, bufferSize, holder);
    sink.add(holder.value);

    // Keep reading while the next tag belongs to the same field.
    int oldPos;
    while (pos < bufferSize) {
      oldPos = readRawVarint32(buffer, pos, holder);
      if (tag != holder.flags) {
        break;
      }
      pos = readMessageField(builder, buffer, oldPos, bufferSize, holder);
      sink.add(holder.value);
    }
    return pos;
  }

  public static long readRawFixed64(int position, byte[] buffer) {
    // Little-endian: the byte at position is least significant. Masking with 0xffL stops sign
    // extension before each shift.
    return (buffer[position] & 0xffL)
        | ((buffer[position + 1] & 0xffL) << 8)
        | ((buffer[position + 2] & 0xffL) << 16)
        | ((buffer[position + 3] & 0xffL) << 24)
        | ((buffer[position + 4] & 0xffL) << 32)
        | ((buffer[position + 5] & 0xffL) << 40)
        | ((buffer[position + 6] & 0xffL) << 48)
        | ((buffer[position + 7] & 0xffL) << 56);
  }

  public static int readRawFixed32(int position, byte[] buffer) {
    // Same little-endian layout in 32 bits; for example, bytes 01 00 00 00 give 1.
    return ((buffer[position] & 0xff)
        | ((buffer[position + 1] & 0xff) << 8)
        | ((buffer[position + 2] & 0xff) << 16)
        | ((buffer[position + 3] & 0xff) << 24));
  }
}
