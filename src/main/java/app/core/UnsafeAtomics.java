/*
 * Implements NodeGraphOps with sun.misc.Unsafe. The static block obtains an Unsafe instance and
 * records the memory offsets of Future2's waiters, listeners and value fields and of WaiterNode's
 * waiter and next fields. The methods then use those offsets for plain stores into WaiterNode and
 * for compare-and-swap operations and swap loops on Future2 through UnsafeCas.
 */
package app.core;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.annotation.CheckForNull;

import sun.misc.Unsafe;

public final class UnsafeAtomics extends NodeGraphOps {
    public static final Unsafe unsafe;
    public static final long valueOffset;
    public static final long waitersOffset;
    public static final long listenersOffset;
    public static final long nextOffset;
    public static final long threadOffset;

    static {
        Unsafe unsafe2;
        try {
            unsafe2 = Unsafe.getUnsafe();
        } catch (SecurityException e) {
            // Direct access is refused, so look the instance up through reflection.
            try {
                unsafe2 = (Unsafe) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                    @Override
                    public final Object run() throws Exception {
                        return findUnsafe();
                    }

                    // Returns the first declared field whose static value is an Unsafe. If none
                    // matches, it throws NoSuchFieldError; as an Error, doPrivileged does not wrap
                    // it, so it escapes class initialization directly.
                    public static final Unsafe findUnsafe() throws Exception {
                        Field[] declaredFields = Unsafe.class.getDeclaredFields();
                        for (Field field : declaredFields) {
                            field.setAccessible(true);
                            Object obj = field.get(null);
                            if (Unsafe.class.isInstance(obj)) {
                                return (Unsafe) Unsafe.class.cast(obj);
                            }
                        }
                        throw new NoSuchFieldError("the Unsafe");
                    }
                });
            } catch (PrivilegedActionException e1) {
                // A checked failure inside the privileged action becomes a RuntimeException
                // carrying the original cause, which fails class initialization.
                throw new RuntimeException("Could not initialize intrinsics", e1.getCause());
            }
        }
        try {
            // Offsets are looked up by field name, so renaming waiters, listeners, value, waiter
            // or next in Future2 or WaiterNode makes initialization fail with a RuntimeException.
            waitersOffset = unsafe2.objectFieldOffset(Future2.class.getDeclaredField("waiters"));
            listenersOffset = unsafe2.objectFieldOffset(Future2.class.getDeclaredField("listeners"));
            valueOffset = unsafe2.objectFieldOffset(Future2.class.getDeclaredField("value"));
            threadOffset = unsafe2.objectFieldOffset(WaiterNode.class.getDeclaredField("waiter"));
            nextOffset = unsafe2.objectFieldOffset(WaiterNode.class.getDeclaredField("next"));
            unsafe = unsafe2;
        } catch (NoSuchFieldException e2) {
            throw new RuntimeException(e2);
        } catch (RuntimeException e3) {
            throw e3;
        }
    }

    @Override
    public final void setNext(WaiterNode node, @CheckForNull WaiterNode next) {
        // Plain putObject store with no ordering guarantee of its own.
        unsafe.putObject(node, nextOffset, next);
    }

    @Override
    public final void setWaiter(WaiterNode node, Thread thread) {
        unsafe.putObject(node, threadOffset, thread);
    }

    /**
     * Atomically swaps the future's listeners to update and returns the previous value. If the
     * field already holds update, it returns at once without writing; a lost compare-and-swap race
     * rereads the field and retries.
     */
    @Override
    public final ListenerNode upsertEntry(Future2 future, ListenerNode update) {
        ListenerNode current;
        do {
            current = future.listeners;
            if (update == current) {
                return current;
            }
        } while (!replaceEntry(future, current, update));
        return current;
    }

    /**
     * Atomically replaces waiters with the UNSET marker and returns what was there, retrying
     * whenever the compare-and-swap fails. If waiters is already UNSET, it returns UNSET without
     * writing.
     */
    @Override
    public final WaiterNode lookupNode(Future2 future) {
        WaiterNode current;
        WaiterNode unset = WaiterNode.UNSET;
        do {
            current = future.waiters;
            if (unset == current) {
                return current;
            }
        } while (!casNext(future, current, unset));
        return current;
    }

    @Override
    public final boolean casNext(Future2 future, @CheckForNull WaiterNode expect, @CheckForNull WaiterNode update) {
        return UnsafeCas.compareAndSwap(unsafe, future, waitersOffset, expect, update);
    }

    @Override
    public final boolean casValue(Future2 future, @CheckForNull Object expect, Object update) {
        return UnsafeCas.compareAndSwap(unsafe, future, valueOffset, expect, update);
    }

    @Override
    public final boolean replaceEntry(Future2 future, @CheckForNull ListenerNode expect, ListenerNode update) {
        return UnsafeCas.compareAndSwap(unsafe, future, listenersOffset, expect, update);
    }
}
