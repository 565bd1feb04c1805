/*
 * Memory accessor that uses libcore Memory peeks for raw addresses and MemoryAccess helpers for
 * object offsets, choosing byte placement by native byte order. Float and double values go through
 * their int and long bit patterns via the int and long accessors this class calls but does not
 * define.
 */
package app.core;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final byte getByte(long l) {
        // The long address is cast to int, so only addresses that fit in 32 bits are read as
        // given.
        return Memory.peekByte((int)l);
    }

    @Override
    public final void putByte(Object obj, long l, byte byte0) {
        if(MemoryAccess.BIG_ENDIAN_NATIVE) {
            MemoryAccess.putByteBigEndian(obj, l, byte0);
            return;
        }
        MemoryAccess.putByteLittleEndian(obj, l, byte0);
    }

    @Override
    public final boolean getBoolean(long l, Object obj) {
        if(MemoryAccess.BIG_ENDIAN_NATIVE) {
            // Reads the aligned 4-byte word holding the byte and shifts it down; for offset 1 in
            // the word, big-endian shifts by (3-1)*8 = 16 bits and little-endian by 1*8 = 8.
            return (byte)(MemoryAccess.MEMORY_ACCESSOR.getInt(~3L & l, obj) >>> (int)((~l & 3L) << 3) & 0xff) != 0;
        }
        return (byte)(MemoryAccess.MEMORY_ACCESSOR.getInt(~3L & l, obj) >>> (int)((l & 3L) << 3) & 0xff) != 0;
    }

    @Override
    public final void putBoolean(Object obj, long l, boolean flag) {
        if(MemoryAccess.BIG_ENDIAN_NATIVE) {
            MemoryAccess.putByteBigEndian(obj, l, flag ? (byte)1 : (byte)0);
            return;
        }
        MemoryAccess.putByteLittleEndian(obj, l, flag ? (byte)1 : (byte)0);
    }

    @Override
    public final float getFloat(long l, Object obj) {
        return Float.intBitsToFloat(getInt(l, obj));
    }

    @Override
    public final void putFloat(Object obj, long l, float f) {
        putInt(Float.floatToIntBits(f), l, obj);
    }

    @Override
    public final double getDouble(long l, Object obj) {
        return Double.longBitsToDouble(getLong(l, obj));
    }

    @Override
    public final void putDouble(Object obj, long l, double d) {
        putLong(obj, l, Double.doubleToLongBits(d));
    }

    @Override
    public final void copyMemory(long l, byte abyte0[], long l1, long l2) {
        // Copies l2 bytes from address l into the array starting at l1, with all three narrowed to
        // int.
        Memory.peekByteArray((int)l, abyte0, (int)l1, (int)l2);
    }
}
