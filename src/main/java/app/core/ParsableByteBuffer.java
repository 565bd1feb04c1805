/*
 * Reads big-endian integers, bytes and strings from a byte array, moving a position cursor forward
 * on each read. The limit marks where valid data ends. Only setPosition and skipBytes check the
 * cursor against 0 to limit, and the other reads rely on Java array bounds checks. reset reuses
 * the array whenever it is already large enough, so later reads must stay within the new limit.
 */
package app.core;

import util.StringBuilders;

import app.core.Checks;

public final class ParsableByteBuffer
{
    public byte[] data;
    public int limit;
    public int position;

    /**
     * Allocates a new array only when the current one is null or shorter than the limit. A reused
     * array keeps its old bytes, and the position always returns to 0.
     */
    public final void reset(int limit)
    {
        byte[] data = this.data;
        if ((data == null ? 0 : data.length) < limit)
        {
            this.data = new byte[limit];
        }
        this.limit = limit;
        position = 0;
    }

    /**
     * Throws when the top bit of the eight bytes is set, so values from 0 to Long.MAX_VALUE pass.
     */
    public final long readNonNegativeLong()
    {
        long value = readLong();
        if (value < 0L)
        {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public ParsableByteBuffer(int limit)
    {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public final int readNonNegativeInt()
    {
        int value = readInt();
        if (value < 0)
        {
            throw new IllegalStateException(StringBuilders.start("Top bit not zero: ", value).toString());
        }
        return value;
    }

    /**
     * Builds the value from four bytes, high byte first, in a long so the top bit stays positive.
     * For example FF FF FF FE gives 4294967294, while readInt would give -2.
     */
    public final long readUnsignedInt()
    {
        byte[] data = this.data;
        int position = this.position;
        int idx1 = position + 1;
        byte byte0 = data[position];
        int idx2 = idx1 + 1;
        byte byte1 = data[idx1];
        int idx3 = idx2 + 1;
        byte byte2 = data[idx2];
        this.position = idx3 + 1;
        return (byte1 & 0xffL) << 16 | (byte0 & 0xffL) << 24 | (byte2 & 0xffL) << 8 | data[idx3] & 0xffL;
    }

    public final void setPosition(int position)
    {
        Checks.checkArgument(position >= 0 && position <= limit);
        this.position = position;
    }

    public final void skipBytes(int amount)
    {
        setPosition(position + amount);
    }

    /**
     * The same four-byte big-endian read as readUnsignedInt, but in an int, so a set top bit makes
     * the result negative.
     */
    public final int readInt()
    {
        byte[] data = this.data;
        int position = this.position;
        int idx1 = position + 1;
        byte byte0 = data[position];
        int idx2 = idx1 + 1;
        byte byte1 = data[idx1];
        int idx3 = idx2 + 1;
        byte byte2 = data[idx2];
        this.position = idx3 + 1;
        return data[idx3] & 0xff | ((byte1 & 0xff) << 16) | ((byte0 & 0xff) << 24) | ((byte2 & 0xff) << 8);
    }

    /**
     * Reads adIndex bytes with the platform default charset. A single zero byte at the end is
     * dropped from the string, but the position still moves past it, so 4 bytes ending in zero
     * give 3 characters and advance 4. A length of 0 returns an empty string without moving the
     * position.
     */
    public final String readString(int adIndex)
    {
        if (adIndex == 0)
        {
            return "";
        }
        int start = position;
        int end = start + adIndex;
        int limitPos = end - 1;
        // The zero-byte check is skipped when the last byte would fall at or past the limit.
        if (limitPos < limit && data[limitPos] == 0)
        {
            adIndex--;
        }
        String re = new String(data, start, adIndex);
        position = end;
        return re;
    }

    /**
     * Wraps the given array without copying it, with the limit at its full length and the position
     * at 0.
     */
    public ParsableByteBuffer(byte[] data)
    {
        this.data = data;
        this.limit = data.length;
    }

    public final int readUnsignedByte() {
        return data[position++] & 0xff;
    }

    /**
     * Leaves data null and the limit 0, and reset can allocate the array later.
     */
    public ParsableByteBuffer() {}

    /**
     * Reads two bytes high first, so 12 34 in hex gives 0x1234, which is 4660.
     */
    public final int readUnsignedShort() {
        byte[] data = this.data;
        int position = this.position;
        int idx1 = position + 1;
        byte byte0 = data[position];
        this.position = idx1 + 1;
        return data[idx1] & 0xff | (byte0 & 0xff) << 8;
    }

    public final void readBytes(byte[] target, int offset, int length)
    {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    /**
     * Eight bytes high first, so the first byte lands in bits 56 to 63 and a set top bit makes the
     * result negative.
     */
    public final long readLong() {
        byte[] data = this.data;
        int position = this.position;
        int idx0 = position + 1;
        byte byte0 = data[position];
        int idx1 = idx0 + 1;
        byte byte1 = data[idx0];
        int idx2 = idx1 + 1;
        byte byte2 = data[idx1];
        int idx3 = idx2 + 1;
        byte byte3 = data[idx2];
        int idx4 = idx3 + 1;
        byte byte4 = data[idx3];
        int idx5 = idx4 + 1;
        byte byte5 = data[idx4];
        int idx6 = idx5 + 1;
        byte byte6 = data[idx5];
        this.position = idx6 + 1;
        return data[idx6] & 0xffL | (byte1 & 0xffL) << 48 | (byte0 & 0xffL) << 56
                | (byte2 & 0xffL) << 40
                | (byte3 & 0xffL) << 32
                | (byte4 & 0xffL) << 24
                | (byte5 & 0xffL) << 16
                | (byte6 & 0xffL) << 8;
    }
}
