package app.core;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Thin base over sun.misc.Unsafe for reading and writing fields and array slots by raw offset. The
 * final methods pass straight through, and the methods for booleans, floats, doubles, bytes and
 * memory copies are left abstract for subclasses. Offsets come from objectFieldOffset, or for
 * arrays from arrayBaseOffset plus the index times arrayIndexScale.
 */
public abstract class UnsafeAccessor {

  public final Unsafe unsafe;

  public UnsafeAccessor(Unsafe unsafe) {
    this.unsafe = unsafe;
  }

  /**
   * Argument order differs from Unsafe and between these methods: getInt takes offset then target,
   * putInt takes value first, putLong takes target first, and putObject takes offset, target,
   * value.
   */
  public final int getInt(long offset, Object target){
      return unsafe.getInt(target, offset);
    }
  public final void putInt(int value, long offset, Object target){
      unsafe.putInt(target, offset, value);
    }

  public final long getLong(long offset, Object target){
      return unsafe.getLong(target, offset);
    }
  public final void putLong(Object target, long offset, long value){
      unsafe.putLong(target, offset, value);
    }

  public abstract boolean getBoolean(long offset, Object target);
  public abstract void putBoolean(Object target, long offset, boolean value);

  public abstract float getFloat(long offset, Object target);
  public abstract void putFloat(Object target, long offset, float value);

  public abstract double getDouble(long offset, Object target);
  public abstract void putDouble(Object target, long offset, double value);

    public final Object getObject(long offset, Object target){
        return unsafe.getObject(target, offset);
    }
    public final void putObject(long offset, Object target, Object value){
        unsafe.putObject(target, offset, value);
    }
  public abstract byte getByte(long offset);
  public abstract void putByte(Object target, long offset, byte value);

  public abstract void copyMemory(long srcOffset, byte[] target, long targetIndex, long length);

  public final long objectFieldOffset(Field field) {
    return unsafe.objectFieldOffset(field);
  }

  public final int arrayBaseOffset(Class<?> clazz) {
    return unsafe.arrayBaseOffset(clazz);
  }

  public final int arrayIndexScale(Class<?> clazz) {
    return unsafe.arrayIndexScale(clazz);
  }
}
