package app.core;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveTask2 extends ReflectiveTask {
    public ReflectiveTask2(Registry registry, SettingsBuilder options, int timeoutMs) {
        super(registry, "", "", options, timeoutMs, 48);
    }

    @Override
    public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
        super.options.setIntValue(3);
        boolean success = ((Boolean) super.method.invoke(null, registry.arguments)).booleanValue();
        synchronized (super.options) {
            if (success) {
                super.options.setIntValue(2);
            } else {
                super.options.setIntValue(1);
            }
        }
    }


}
