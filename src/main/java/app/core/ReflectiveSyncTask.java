/*
 * Calls a static method reflectively with the registry's binder holder and an enabled flag. It
 * then writes the returned long as the timestamp of the shared message, under that message's lock.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveSyncTask extends ReflectiveTask {
    public final boolean enabled;

    public ReflectiveSyncTask(ReflectionRegistry taskRegistry, SettingsBuilder settingsBuilder, int i) {
        super(taskRegistry, "RjfRn/7K/Mx2/M8Fl6a7u1D5niklht4X0VG1cOixOa4SuaPG6Qd7la4v6f0IM/MO",
                "cZ2qwY2ZIJRch325gepGJtH7dQ9IcqmfWvaHdfiFi6Y=", settingsBuilder, i, 61);
        // Read once at construction, so later changes to the app info do not reach this task.
        this.enabled = taskRegistry.appInfo.value;
    }

    @Override // app.core.ReflectiveTask
    public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
        long timestamp = ((Long) this.method.invoke(null, this.registry.binderHolder, Boolean.valueOf(this.enabled))).longValue();
        synchronized (this.argsHolder) {
            BaseMessage BaseMessage = this.argsHolder;
            // A dirty holder first gets its own copy of the message and clears the flag, then the
            // timestamp is written, all within the lock.
            if (BaseMessage.dirty) {
                BaseMessage.ensureOwnCopy();
                BaseMessage.dirty = false;
            }
            VersionInfo.setTimestamp((VersionInfo) BaseMessage.message, timestamp);
        }
    }
}
