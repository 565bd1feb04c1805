/*
 * Declares the reader that decodes protocol message fields from encoded bytes. Subclasses supply
 * every read, including tags, skipping of fields, each integer, float, bool, string and byte
 * encoding, and the length limits used around nested data. The two static helpers turn
 * ZigZag-encoded numbers back into signed values for any caller.
 */
package app.core;

import java.io.IOException;

/**
 * Reads protocol message fields from encoded bytes.
 */
public abstract class CodedReader {
    public abstract int readTag() throws IOException;
    public abstract boolean skipField(int tag) throws IOException;
    public abstract long readFixed64() throws IOException;
    public abstract double readDouble() throws IOException;
    public abstract ByteStringValue readBytes() throws IOException;
    public abstract int getBytesUntilLimit();
    public abstract boolean isAtEnd() throws IOException;
    public abstract int pushLimit(int limit) throws ParseException;
    public abstract void popLimit(int oldLimit);
    public abstract float readFloat() throws IOException;
    public abstract int readEnumValue() throws IOException;
    public abstract int readInt32() throws IOException;
    public abstract int readFixed32() throws IOException;
    public abstract int readSFixed32() throws IOException;
    public abstract int readSInt32() throws IOException;
    public abstract long readSInt64() throws IOException;
    public abstract long readSFixed64() throws IOException;
    public abstract boolean readBool() throws IOException;
    public abstract void incrementRecursionDepth(int tag) throws ParseException;
    public abstract long readUInt64() throws IOException;
    public abstract int readUInt32() throws IOException;
    public abstract long readInt64() throws IOException;
    public abstract String readString() throws IOException;
    public abstract String readStringRequireUtf8() throws IOException;

    /** Decodes a ZigZag-encoded 32-bit value: 0, 1, 2, 3 give 0, -1, 1, -2. */
    public static int decodeZigZag32(int n) {
        // The unsigned shift drops the sign bit, and -(n & 1) is either 0 or all ones. That mask
        // flips the bits of odd inputs, so 3 gives 1 ^ -1 = -2 and 4 gives 2 ^ 0 = 2.
        return (n >>> 1) ^ (-(n & 1));
    }

    /** Decodes a ZigZag-encoded 64-bit value. */
    public static long decodeZigZag64(long n) {
        // Works the same way on 64 bits. An odd n gives a mask of all ones, which turns n >>> 1
        // into its bitwise complement.
        return (n >>> 1) ^ (-(n & 1));
    }
}
