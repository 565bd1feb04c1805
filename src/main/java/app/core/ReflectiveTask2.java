/*
 * Reflective task that calls a static method with the registry's arguments and records the outcome
 * in argsHolder.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveTask2 extends ReflectiveTask {
    public ReflectiveTask2(ReflectionRegistry registry, SettingsBuilder options, int timeoutMs) {
        super(registry, "", "", options, timeoutMs, 48);
    }

    @Override
    public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
        // argsHolder goes to 3 before the call, then 2 on true or 1 on false; an exception from
        // invoke leaves it at 3.
        super.argsHolder.setIntValue(3);
        boolean success = ((Boolean) super.method.invoke(null, registry.arguments)).booleanValue();
        synchronized (super.argsHolder) {
            if (success) {
                super.argsHolder.setIntValue(2);
            } else {
                super.argsHolder.setIntValue(1);
            }
        }
    }


}
