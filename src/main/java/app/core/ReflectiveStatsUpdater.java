/*
 * Fills a VersionInfo builder from a static method called by reflection with registry.info. Both
 * longs are first reset to -1, then set from the first two ints of the returned array. A third
 * long is set from the third int unless it is Integer.MIN_VALUE, and these later writes run under
 * the builder's monitor.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveStatsUpdater extends ReflectiveTask {

    @Override
    public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
        if (argsHolder.dirty) {
            argsHolder.ensureOwnCopy();
            argsHolder.dirty = false;
        }
        VersionInfo.setFirstLong((VersionInfo) argsHolder.message, -1L);
        if (argsHolder.dirty) {
            argsHolder.ensureOwnCopy();
            argsHolder.dirty = false;
        }
        VersionInfo.setSecondLong((VersionInfo) argsHolder.message, -1L);
        // The null receiver marks a static call. The result needs at least three entries, and if
        // invoke throws, both longs stay at -1.
        int[] buildNumbers = (int[]) method.invoke(null, registry.info);
        synchronized (argsHolder) {
            if (argsHolder.dirty) {
                argsHolder.ensureOwnCopy();
                argsHolder.dirty = false;
            }
            VersionInfo.setFirstLong((VersionInfo) argsHolder.message, buildNumbers[0]);
            if (argsHolder.dirty) {
                argsHolder.ensureOwnCopy();
                argsHolder.dirty = false;
            }
            VersionInfo.setSecondLong((VersionInfo) argsHolder.message, buildNumbers[1]);
            int otherSdkMajor = buildNumbers[2];
            // Integer.MIN_VALUE means no third value, so the third long is left as it was.
            if (otherSdkMajor != Integer.MIN_VALUE) {
                if (argsHolder.dirty) {
                    argsHolder.ensureOwnCopy();
                    argsHolder.dirty = false;
                }
                VersionInfo.setThirdLong((VersionInfo) argsHolder.message, otherSdkMajor);
            }
        }
    }

    public ReflectiveStatsUpdater(ReflectionRegistry textView, SettingsBuilder events, int id) {
        super(textView, "", "", events, id, 5);
    }

}
