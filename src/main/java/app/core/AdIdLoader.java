/*
 * Loads a long value once through a reflected static method, caches it for the whole process, and
 * writes it into the shared message under argsHolder's lock on every invokeTarget call.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class AdIdLoader extends ReflectiveTask {

    /**
     * Shared by all instances, and volatile so that the unlocked null check below sees a value
     * another thread has published.
     */
    public static volatile Long adid;

    public static final Object lock = new Object();

    public AdIdLoader(final ReflectionRegistry provider, final SettingsBuilder executor, final int network) {
        super(provider, "5BhEc19mhLCb3gixLpO/usqpdcrz8iDHUvKRNr8tUAX9rUzF0wog6vEOJrftvcpW",
                "yZHUQ89G8fTgEsMNs0hBrXwZIrb4VL1iE12C/t/Y3UE=", executor, network, 33);
    }

    @Override
    public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
        if (adid == null) {
            synchronized (lock) {
                // The second check inside the lock stops a thread that waited on lock from
                // invoking the method again.
                if (adid == null) {
                    adid = (Long) method.invoke(null);
                }
            }
        }
        // The message is written under argsHolder's monitor, so concurrent calls never copy or set
        // it at the same time.
        synchronized (argsHolder) {
            final BaseMessage builder = argsHolder;
            final long value = adid;
            // Copy the built message before changing it.
            if (builder.dirty) {
                builder.ensureOwnCopy();
                builder.dirty = false;
            }
            VersionInfo.setLongValue((VersionInfo) builder.message, value);
        }
    }
}
