/*
 * Probes for sun.misc.Unsafe and libcore.io.Memory when the class loads, and exposes raw field,
 * array and memory reads and writes through a single UnsafeAccessor. Static initializers run in
 * textual order. Unsafe is found first, then the accessor is chosen from the peek and poke methods
 * Memory offers. After that come the capability flags, the byte array base offset and the Buffer
 * address field offset, all derived from the accessor. Failed probes turn the flags false and the
 * offsets to -1. The get and put helpers call the accessor with no null check, so they need a
 * non-null accessor.
 */
package app.core;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.util.logging.Level;
import java.util.logging.Logger;

import libcore.io.Memory;
import sun.misc.Unsafe;

/**
 * Utility class for working with unstructured memory.
 */
public final class MemoryAccess {


    /**
     * Zero, used only as the starting value of locals in two probes.
     */
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        Class<Memory> memory = Memory.class;
    }

    public static Class memoryClass() {
        return Memory.class;
    }

    /**
     * Declared before the accessor because getMemoryAccessor reads it. A field not yet initialized
     * would read as null during static initialization.
     */
    public static final Unsafe UNSAFE = getUnsafe();

    public static final Class PEEK_POKE_CLASS = memoryClass();
    /**
     * This must follow UNSAFE and PEEK_POKE_CLASS, since choosing the accessor reads both through
     * checkPeekPoke.
     */
    public static final UnsafeAccessor MEMORY_ACCESSOR = getMemoryAccessor();
    /**
     * Both flags are computed only after MEMORY_ACCESSOR is set, and both are false when it is
     * null.
     */
    public static final boolean hasMemoryAccess = computeHasMemoryAccess();

    public static final boolean hasArrayAccess = computeHasArrayAccess();

    /**
     * This depends on hasArrayAccess already being set above, and is -1 without array access.
     * putByteArrayAt adds it to an index to reach a byte.
     */
    public static final long BYTE_ARRAY_BASE_OFFSET = arrayBaseOffset(byte[].class);

    static {
        // The results for the remaining array types are looked up but not kept.
        arrayBaseOffset(boolean[].class);
        arrayIndexScale(boolean[].class);
        arrayBaseOffset(int[].class);
        arrayIndexScale(int[].class);
        arrayBaseOffset(long[].class);
        arrayIndexScale(long[].class);
        arrayBaseOffset(float[].class);
        arrayIndexScale(float[].class);
        arrayBaseOffset(double[].class);
        arrayIndexScale(double[].class);
        arrayBaseOffset(Object[].class);
        arrayIndexScale(Object[].class);
    }

    /**
     * Computed after the accessor exists. It is -1 when Buffer has no usable address field or
     * there is no accessor.
     */
    public static final long ADDRESS_FIELD_OFFSET = computeAddressFieldOffset();

    /** True if the platform ordering is {@code BIG_ENDIAN}. */
    public static final boolean BIG_ENDIAN_NATIVE = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    public static Object newInstance(Class c)
    {
        try
        {
            // Unsafe.allocateInstance creates the object without running any constructor. The
            // checked InstantiationException is rethrown unchecked.
            return UNSAFE.allocateInstance(c);
        }
        catch (InstantiationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Memory access needs objectFieldOffset and getLong on the Unsafe class and an address field
     * on Buffer. Any failure while probing is logged and gives false.
     */
    private static boolean computeHasMemoryAccess() {
        if (MEMORY_ACCESSOR == null) {
            return false;
        }
        final UnsafeAccessor memory = MEMORY_ACCESSOR;

        try {
            Class<?> cls = memory.unsafe.getClass();
            cls.getMethod("objectFieldOffset", Field.class);
            cls.getMethod("getLong", Object.class, long.class);
            return getAddressField() != null;
        } catch (Throwable t) {
            logMissingMethod(t);
        }
        return false;
    }

    private static long computeAddressFieldOffset() {
        Field field = getAddressField();
        long offset = -1L;
        if (field != null) {
            final UnsafeAccessor memory = MEMORY_ACCESSOR;
            if (memory != null) {
                offset = memory.objectFieldOffset(field);
            }
        }
        return offset;
    }

    public static Unsafe getUnsafe() {
        Unsafe unsafe = null;
        try {
            // Any Throwable from the lookup is swallowed and null is returned. getMemoryAccessor
            // then picks no accessor.
            unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeLocator());
        } catch (Throwable e) {
        }
        return unsafe;
    }

    public static void logMissingMethod(Throwable t) {
        // Logs at WARNING with the throwable's text, under the protobuf UnsafeUtil class and
        // method names.
        Logger.getLogger(MemoryAccess.class.getName()).logp(Level.WARNING,
                "com.google.protobuf.UnsafeUtil",
                "logMissingMethod",
                "platform method missing - proto runtime falling back to safer methods: "
                        + t);
    }

    /**
     * Each listed method must exist. The first missing one throws, is logged, and makes the result
     * false.
     */
    private static boolean computeHasArrayAccess() {
        if (MEMORY_ACCESSOR == null) {
            return false;
        }
        final UnsafeAccessor memory = MEMORY_ACCESSOR;

        try {
            Class<?> cls = memory.unsafe.getClass();
            cls.getMethod("objectFieldOffset", Field.class);
            cls.getMethod("arrayBaseOffset", Class.class);
            cls.getMethod("arrayIndexScale", Class.class);
            cls.getMethod("getInt", Object.class, long.class);
            cls.getMethod("putInt", Object.class, long.class, int.class);
            cls.getMethod("getLong", Object.class, long.class);
            cls.getMethod("putLong", Object.class, long.class, long.class);
            cls.getMethod("getObject", Object.class, long.class);
            cls.getMethod("putObject", Object.class, long.class, Object.class);

            return true;
        } catch (Throwable t) {
            logMissingMethod(t);
        }
        return false;
    }

    /**
     * effectiveDirectAddress is tried first and returned whatever its type. The fallback field
     * address is accepted only when it is a long, so an int address field gives null.
     */
    public static Field getAddressField() {
        int flags = NO_FLAGS;
        Field field = null;
        try {
            field = Buffer.class.getDeclaredField("effectiveDirectAddress");
        } catch (Throwable t) {
        }
        if (field != null) {
            return field;
        }
        try {
            field = Buffer.class.getDeclaredField("address");
        } catch (Throwable t) {
        }
        return field != null && field.getType() == long.class ? field : null;
    }

    /**
     * cls is the address parameter type. All eight static methods must exist on Memory with that
     * type for the result to be true.
     */
    public static boolean checkPeekPoke(Class<?> cls) {
        int i = NO_FLAGS;
        try {
            final Class<?> peerPokeClass = PEEK_POKE_CLASS;
            peerPokeClass.getMethod("peekLong", cls, boolean.class);
            peerPokeClass.getMethod("pokeLong", cls, long.class, boolean.class);
            peerPokeClass.getMethod("pokeInt", cls, int.class, boolean.class);
            peerPokeClass.getMethod("peekInt", cls, boolean.class);
            peerPokeClass.getMethod("pokeByte", cls, byte.class);
            peerPokeClass.getMethod("peekByte", cls);
            peerPokeClass.getMethod("pokeByteArray", cls, byte[].class, int.class, int.class);
            peerPokeClass.getMethod("peekByteArray", cls, byte[].class, int.class, int.class);
            return true;
        } catch (Throwable ignore) {
        }
        return false;
    }

    /**
     * A long-addressed accessor is preferred over an int-addressed one. The result is null when
     * Unsafe is missing or Memory offers neither set of methods.
     */
    private static UnsafeAccessor getMemoryAccessor() {
        boolean longPeekPoke = checkPeekPoke(long.class);
        boolean intPeekPoke = checkPeekPoke(int.class);
        UnsafeAccessor accessor = null;
        if (UNSAFE != null) {
            if (longPeekPoke) {
                accessor = new UnsafeMemoryAccessor2(UNSAFE);
            } else if (intPeekPoke) {
                accessor = new UnsafeMemoryAccessor(UNSAFE);
            }
        }

        return accessor;
    }

    public static byte getByteAt(long objectPos) {
        // The argument is an absolute address, not an offset into an object.
        return MEMORY_ACCESSOR.getByte(objectPos);
    }

    public static boolean getBooleanAt(long objectPos, Object obj) {
        return MEMORY_ACCESSOR.getBoolean(objectPos, obj);
    }

    public static int getIntAt(long objectPos, Object obj) {
        return MEMORY_ACCESSOR.getInt(objectPos, obj);
    }

    public static long getLongAt(long objectPos, Object obj) {
        return MEMORY_ACCESSOR.getLong(objectPos, obj);
    }

    public static void putInt(int value, long offset, Object obj) {
        MEMORY_ACCESSOR.putInt(value, offset, obj);
    }

    public static void putLong(Object obj, long offset, long value) {
        MEMORY_ACCESSOR.putLong(obj, offset, value);
    }

    public static void putBooleanAt(Object obj, long offset, boolean value) {
        MEMORY_ACCESSOR.putBoolean(obj, offset, value);
    }

    public static void putFloatAt(Object obj, long offset, float value) {
        MEMORY_ACCESSOR.putFloat(obj, offset, value);
    }

    public static void putObjectAt(long offset, Object obj, Object value) {
        MEMORY_ACCESSOR.putObject(offset, obj, value);
    }

    public static void putDouble(Object obj, long offset, double value) {
        MEMORY_ACCESSOR.putDouble(obj, offset, value);
    }

    public static float getFloatAt(long offset, Object obj) {
        return MEMORY_ACCESSOR.getFloat(offset, obj);
    }

    public static double getDoubleAt(long offset, Object obj) {
        return MEMORY_ACCESSOR.getDouble(offset, obj);
    }

    public static Object getObjectAt(long offset, Object obj) {
        return MEMORY_ACCESSOR.getObject(offset, obj);
    }

    public static int arrayBaseOffset(Class<?> clazz) {
        // This returns -1 when array access is unavailable, which is the value
        // BYTE_ARRAY_BASE_OFFSET takes.
        return hasArrayAccess ? MEMORY_ACCESSOR.arrayBaseOffset(clazz) : -1;
    }

    public static void arrayIndexScale(Class<?> clazz) {
        // The scale is looked up only when array access exists, and the result is dropped.
        if (hasArrayAccess) {
            MEMORY_ACCESSOR.arrayIndexScale(clazz);
        }
    }

    public static void putByteArrayAt(byte[] obj, long offset, byte value) {
        // offset is an index from the start of the array. Index 3 writes at the base offset plus
        // 3.
        MEMORY_ACCESSOR.putByte(obj, BYTE_ARRAY_BASE_OFFSET + offset, value);
    }


    /**
     * Writes one byte by reading the aligned 4-byte int that holds it and writing the int back
     * with only that byte replaced.
     */
    public static void putByteBigEndian(Object obj, long offset, byte value) {
        // Clearing the low two bits rounds down to a multiple of 4, so offset 6 reads the int at
        // 4.
        final long alignedOffset = offset & ~3;
        final UnsafeAccessor memory = MemoryAccess.MEMORY_ACCESSOR;
        final int intValue = memory.getInt(alignedOffset, obj);
        // In big-endian order, byte 0 of a word is the top byte. For offset 6, (~6 & 3) << 3 is 8,
        // so the byte takes bits 8 to 15.
        final int bitIndex = (((~(int) offset) & 3) << 3);
        memory.putInt(((intValue & ~(0xFF << bitIndex)) | ((value & 0xFF) << bitIndex)),
                alignedOffset, obj);
    }

    public static void putByteLittleEndian(Object obj, long offset, byte value) {
        final long alignedOffset = offset & ~3;
        final UnsafeAccessor memory = MemoryAccess.MEMORY_ACCESSOR;
        final int intValue = memory.getInt(alignedOffset, obj);
        // In little-endian order, byte 0 of a word is the low byte. For offset 6, (6 & 3) << 3 is
        // 16, so the byte takes bits 16 to 23.
        final int bitIndex = (((int) offset & 3) << 3);
        memory.putInt(((intValue & ~(0xFF << bitIndex)) | ((value & 0xFF) << bitIndex)),
                alignedOffset, obj);
    }

}
