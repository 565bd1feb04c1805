/*
 * Calls a reflectively resolved static method once per process, caches its Long result, and writes
 * that value into the shared argsHolder message on every invocation.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class LazyLongTask extends ReflectiveTask {
    public static final Object lock = new Object();
    public static volatile Long cachedValue;

    // The reflective call runs once; its result is shared by all instances.
    @Override
    public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
        // The volatile read skips the lock once a value is cached. The second read under the lock
        // stops two first callers from both invoking the method. If the method returns null,
        // nothing is cached and unboxing below throws NullPointerException.
        Long val = cachedValue;
        if (val == null) {
            synchronized (lock) {
                val = cachedValue;
                if (val == null) {
                    val = (Long) this.method.invoke(null);
                    cachedValue = val;
                }
            }
        }
        long longVal = val;
        // Locking on argsHolder keeps the copy-then-set on the shared builder from interleaving
        // with other writers that lock the same object.
        synchronized (this.argsHolder) {
            BaseMessage builder = this.argsHolder;
            if (builder.dirty) {
                builder.ensureOwnCopy();
                builder.dirty = false;
            }
            VersionInfo.setLongValue((VersionInfo) builder.message, longVal);
        }
    }

    public LazyLongTask(ReflectionRegistry ownerRef, SettingsBuilder accessor, int index) {
        super(ownerRef, "XFxH1z0dBuMDP7aWA+P/3WKwW9qr8sC2ASjEfciaKHfSLryjCNl4cmJgfsh2Tylb", "r0MNv9zqwvoUwASL1pBJjOA1OkDa8Kcs5NaA6VOkJEI=", accessor, index, 44);
    }
}
