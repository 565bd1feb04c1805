/*
 * Declares the read operations for a tagged binary field stream, from fixed-width numbers and
 * varints to zig-zag signed values, strings, bytes and enums, plus tag skipping, end detection,
 * nested length limits and a recursion depth guard. Subclasses supply every read, while the two
 * static helpers undo zig-zag encoding for the signed readers. pushLimit returns a value that the
 * matching popLimit call takes back, so nested reads must pop limits in the reverse order they
 * were pushed.
 */
package app.core;

import java.io.IOException;

public abstract class ByteStreamAccess {
    public int lastTag;
    public TagReader state;

    public ByteStreamAccess()
    {
    }

    public abstract boolean readBool() throws IOException;

    /**
     * Undoes 64-bit zig-zag encoding: the unsigned shift halves the value and the negated low bit
     * flips every bit for odd inputs. For example 4 gives 2 ^ 0 = 2, and 3 gives 1 ^ -1 = -2.
     */
    public static long decodeZigZag64(long n)
    {
        return n >>> 1 ^ -(n & 1L);
    }

    public abstract int getBytesUntilLimit();

    public abstract boolean skipField(int i) throws IOException;

    public abstract ByteStringValue readBytes() throws IOException;

    public abstract boolean isAtEnd() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract void incrementRecursionDepth(int size) throws ParseException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract long readSInt64() throws IOException;

    /**
     * The 32-bit form of the same decoding, so 1 gives 0 ^ -1 = -1 and 2 gives 1.
     */
    public static int decodeZigZag32(int n)
    {
        return n >>> 1 ^ -(n & 1);
    }

    public abstract int readInt32() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract String readString() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract double readDouble() throws IOException;

    public abstract int readRawVarint32() throws IOException;

    public abstract int readEnumValue() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract int pushLimit(int pos) throws ParseException;

    public abstract float readFloat() throws IOException;

    public abstract void popLimit(int priority);

    public abstract int readSFixed32() throws IOException;

    public abstract int readSInt32() throws IOException;
}
