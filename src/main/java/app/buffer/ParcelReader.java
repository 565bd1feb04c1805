package app.buffer;

/**
 * Reads big-endian values from a byte array, between position and limit.
 */
public final class ParcelReader {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public ParcelReader() {
    }

    // Takes the first limit bytes of data as the new contents and starts reading at 0.
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    // Makes room for length bytes (a new array only when the old one is too small) and starts at 0.
    public void setLength(int length) {
        if (data.length < length) {
            data = new byte[length];
        }
        this.limit = length;
        this.position = 0;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + ", limit " + limit);
        }
        this.position = position;
    }

    public void skip(int count) {
        setPosition(position + count);
    }

    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    // One unsigned byte.
    public int readByte() {
        return data[position++] & 0xFF;
    }

    // Two bytes as an unsigned value.
    public int readShort() {
        return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    // Three bytes as an unsigned value.
    public int readUnsignedInt24() {
        return (data[position++] & 0xFF) << 16 | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }
}
