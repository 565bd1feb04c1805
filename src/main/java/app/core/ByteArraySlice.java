/*
 * Views a range of a shared byte array as a byte string; each access adds offset to turn a slice
 * index into an array index.
 */
package app.core;

public final class ByteArraySlice extends ByteStringValue {
    public final int length;
    public final int offset;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        ByteSequence.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int n) {
        // byteAt checks n against length first, while internalByteAt skips that check.
        ByteSequence.checkIndex(n, this.length);
        return this.bytes[this.offset + n];
    }

    @Override
    public final byte internalByteAt(int index) {
        return this.bytes[index + this.offset];
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final void copyTo(int sourceIndex, int destIndex, int count, byte[] dest) {
        // sourceIndex counts from the slice start, e.g. offset 4, sourceIndex 2 reads array index
        // 6.
        System.arraycopy(this.bytes, this.offset + sourceIndex, dest, destIndex, count);
    }
}
