/*
 * Calls a reflected static method with the registry's context and records the outcome as a check
 * result on a VersionInfo message.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveCheckTask extends ReflectiveTask {

    @Override
    public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
        try {
            Method method = this.method;
            // Result codes are 1 when the method returns false, 2 when it returns true and 3 when
            // it throws. A null return fails the unboxing with NullPointerException, which is not
            // caught here.
            int enabledState = 1;
            boolean enabled = true == ((Boolean) method.invoke(null, super.registry.context)).booleanValue();
            BaseMessage messageBuilder = argsHolder;
            if (enabled) {
                enabledState = 2;
            }
            if (messageBuilder.dirty) {
                messageBuilder.ensureOwnCopy();
                messageBuilder.dirty = false;
            }
            VersionInfo.setCheckResult((VersionInfo)messageBuilder.message, enabledState);
        } catch (InvocationTargetException e) {
            BaseMessage messageBuilder = argsHolder;
            if (messageBuilder.dirty) {
                messageBuilder.ensureOwnCopy();
                messageBuilder.dirty = false;
            }
            VersionInfo.setCheckResult((VersionInfo)messageBuilder.message, 3);
        }
    }

    public ReflectiveCheckTask(ReflectionRegistry environment, SettingsBuilder settingsBuilder, int i) {
        // Only i varies per instance, and the other superclass arguments are fixed.
        super(environment, "", "", settingsBuilder, i, 73);
    }
}
