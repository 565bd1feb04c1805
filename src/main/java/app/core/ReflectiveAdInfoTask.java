/*
 * Calls a static method through reflection, passing the registry settings and the current debug
 * flag, and reads its string result into a LongPairStore. The two longs are then written as the
 * first and second fields of the VersionInfo in argsHolder. Both writes happen under the
 * argsHolder lock, so they land together.
 */
package app.core;

import ads.client.Components;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveAdInfoTask extends ReflectiveTask {
    public ReflectiveAdInfoTask(ReflectionRegistry registry, SettingsBuilder settingsBuilder, int index) {
        super(registry, "vkfQoQl1Rxr7/uvSSRcOrQI31A6S/KAPW33nf5P0hYbuVy6BLjHzjUB4OEnneXoS", "SfaCE2ReDSQ3+KDKcvA6SSrX7nuWYsM/FN3ZFmlH0dA=", settingsBuilder, index, 3);
    }

    @Override
    public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
        FlagKey adSettingKey = AdConstants.debugKey;
        Components components = Components.instance;
        boolean debugEnabled = (Boolean) components.thirdHelper.get(adSettingKey);
        // The null receiver passed to invoke means the target method is static.
        String result = (String) this.method.invoke(null, super.registry.settings, debugEnabled);
        LongPairStore values = new LongPairStore(result);
        synchronized (this.argsHolder) {
            BaseMessage builder = this.argsHolder;
            long first = values.firstValue;
            // ensureOwnCopy runs before a write whenever dirty is set, and dirty is then cleared.
            if (builder.dirty) {
                builder.ensureOwnCopy();
                builder.dirty = false;
            }
            VersionInfo.setFirst((VersionInfo) builder.message, first);
            BaseMessage secondBuilder = this.argsHolder;
            long second = values.secondValue;
            // This is the same holder, so dirty was already cleared above and this check normally
            // skips the copy.
            if (secondBuilder.dirty) {
                secondBuilder.ensureOwnCopy();
                secondBuilder.dirty = false;
            }
            VersionInfo.setSecond((VersionInfo) secondBuilder.message, second);
            return;
        }
    }
}
