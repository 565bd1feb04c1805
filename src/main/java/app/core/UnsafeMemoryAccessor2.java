/*
 * A memory accessor that reads raw addresses through libcore Memory and reads or writes bytes,
 * booleans, floats and doubles within objects through other accessors. Byte and boolean reads load
 * the aligned 4-byte int that contains the byte and shift it out, taking native byte order into
 * account. Floats and doubles are carried as their int and long bit patterns.
 */
package app.core;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessor {
  public UnsafeMemoryAccessor2(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final byte getByte(long address) {
    return Memory.peekByte(address);
  }

  @Override
  public final void copyMemory(
      long address, byte[] buffer, long offset, long numBytes) {
    Memory.peekByteArray(address, buffer, (int) offset, (int) numBytes);
  }

  @Override
  public final boolean getBoolean(long position, Object buffer) {
    if (MemoryAccess.BIG_ENDIAN_NATIVE) {
      // Masking with -4 clears the low two bits to find the aligned int. For the byte at offset 1,
      // big-endian shifts by (~1 & 3) * 8 = 16 bits and little-endian by 1 * 8 = 8 bits; any
      // non-zero byte reads as true.
      return (byte) ((MemoryAccess.MEMORY_ACCESSOR.getInt(position & -4, buffer) >>> (int) (((~position) & 3) << 3)) & 0xFF)
          != 0;
    } else {
      return (byte) ((MemoryAccess.MEMORY_ACCESSOR.getInt(position & -4, buffer) >>> (int) ((position & 3) << 3)) & 0xFF)
          != 0;
    }
  }

  @Override
  public final void putByte(Object buffer, long offset, byte bit) {
    if (MemoryAccess.BIG_ENDIAN_NATIVE) {
      MemoryAccess.putByteBigEndian(buffer, offset, bit);
    } else {
      MemoryAccess.putByteLittleEndian(buffer, offset, bit);
    }
  }

  @Override
  public final void putBoolean(Object buffer, long offset, boolean bit) {
    if (MemoryAccess.BIG_ENDIAN_NATIVE) {
      // A boolean is stored as byte 1 or 0 through the same byte-order-aware write that putByte
      // uses.
      MemoryAccess.putByteBigEndian(buffer, offset, bit ? (byte) 1 : 0);
    } else {
      MemoryAccess.putByteLittleEndian(buffer, offset, bit ? (byte) 1 : 0);
    }
  }

  @Override public final float getFloat(long i, Object o)
  {
    // The bits are reinterpreted, not converted; for example, 1.0f is carried as the int
    // 0x3F800000.
    return Float.intBitsToFloat(getInt(i, o));
  }

  @Override public final void putFloat(Object o, long i, float x)
  {
    super.putInt(Float.floatToIntBits(x), i, o);
  }

  @Override public final double getDouble(long i, Object o)
  {
    return Double.longBitsToDouble(getLong(i, o));
  }

  @Override public final void putDouble(Object o, long i, double x)
  {
    super.putLong(o, i, Double.doubleToLongBits(x));
  }
}
