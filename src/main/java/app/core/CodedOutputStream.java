package app.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes protocol buffer wire format: varints, fixed-width numbers, raw bytes and tagged fields.
 * A tag is the field number shifted left three bits with the wire type in the low bits.
 */
public abstract class CodedOutputStream extends ByteOutputWriter {
    public static final Logger logger = Logger.getLogger(CodedOutputStream.class.getName());
    /** Whether byte arrays can be written through unsafe memory access. */
    public static final boolean hasUnsafeAccess = MemoryAccess.hasArrayAccess;

    /** The field-level writer over this stream, handed to message schemas. */
    public final OutputWriter output;

    /** The argument is not used. */
    public CodedOutputStream(int unused) {
        this.output = new OutputWriter(this);
    }

    /** The number of bytes value takes as an unsigned varint: 1 to 5. */
    public static int varintSize(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    /** The size of a tag, length or other value written as an unsigned varint. */
    public static int computeTagSize(int value) {
        return varintSize(value);
    }

    /** The size of the tag of the given field number. */
    public static int computeFieldTagSize(int fieldNumber) {
        return varintSize(fieldNumber << 3);
    }

    /** The number of bytes value takes as a varint: 1 to 10. */
    public static int computeUInt64Size(long value) {
        if ((value & (~0L << 7)) == 0L) {
            return 1;
        }
        if (value < 0L) {
            return 10;
        }
        int n = 2;
        if ((value & (~0L << 35)) != 0L) {
            n += 4;
            value >>>= 28;
        }
        if ((value & (~0L << 21)) != 0L) {
            n += 2;
            value >>>= 14;
        }
        if ((value & (~0L << 14)) != 0L) {
            n += 1;
        }
        return n;
    }

    /** Receives the bytes of a byte sequence being written. */
    @Override
    public final void write(byte[] value, int offset, int length) throws IOException {
        writeRawBytes(value, offset, length);
    }

    /**
     * Used when a string cannot be encoded in place: each unpaired surrogate becomes '?' in the
     * bytes written, after the length prefix.
     */
    public final void writeStringFallback(String value, EncodingException cause) throws IOException {
        logger.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", cause);
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        try {
            writeVarint32(bytes.length);
            writeRawBytes(bytes, 0, bytes.length);
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(e);
        }
    }

    /** Writes a varint tag with wire type 0 and then a varint value. */
    public abstract void writeRawPair(int fieldNumber, int value) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeVarint32(int value) throws IOException;

    public abstract void writeRawBytes(byte[] value, int offset, int length) throws IOException;

    public abstract void writeFixed32(int value) throws IOException;

    public abstract void writeFixed64Field(int fieldNumber, long value) throws IOException;

    public abstract void writeVarint64Field(int fieldNumber, long value) throws IOException;

    public abstract void writeVarint64(long value) throws IOException;

    public abstract void writeFixed64(long value) throws IOException;

    public abstract void writeUInt32Field(int fieldNumber, int value) throws IOException;

    public abstract void writeInt32NoTag(int value) throws IOException;

    public abstract void writeBoolField(int fieldNumber, boolean value) throws IOException;

    public abstract void writeMessageField(int fieldNumber, ProtoField message, MessageSchema schema) throws IOException;

    public abstract void writeBytesField(int fieldNumber, ByteSequence value) throws IOException;

    public abstract void writeStringField(String value, int fieldNumber) throws IOException;

    public abstract void writeFixed32Field(int fieldNumber, int value) throws IOException;

    public abstract void writeTagField(int fieldNumber, int wireType) throws IOException;
}
