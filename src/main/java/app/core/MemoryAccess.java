package app.core;

import libcore.io.Memory;

public final class MemoryAccess {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        Class<Memory> memory = Memory.class;
    }

    /**
     * Returns the class object itself, never an instance.
     */
    public static Class memoryClass() {
        return Memory.class;
    }
}
