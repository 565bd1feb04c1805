/*
 * Base for tasks that call a method found by class and method name through a ReflectionRegistry.
 * Subclasses perform the actual call in invokeTarget, using the resolved method field. execute
 * resolves the method, invokes it and then reports the elapsed time; call runs execute and returns
 * null.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class ReflectiveTask implements Callable {
    public final String className;
    public final SettingsBuilder argsHolder;
    public final String methodName;
    public Method method;
    public final ReflectionRegistry registry;
    public final int timeoutMs;
    public final int sdkVersion;

    public ReflectiveTask(ReflectionRegistry registry, String className, String methodName, SettingsBuilder argsHolder, int timeoutMs, int sdkVersion) {
        this.registry = registry;
        this.className = className;
        this.methodName = methodName;
        this.argsHolder = argsHolder;
        this.timeoutMs = timeoutMs;
        this.sdkVersion = sdkVersion;
    }

    public abstract void invokeTarget() throws IllegalAccessException, InvocationTargetException;

    public void execute() throws Exception {
        try {
            long nanoTime = System.nanoTime();
            // The method field is assigned here and read by invokeTarget, so the lookup has to
            // come first. A failed lookup ends the task without invoking or reporting.
            if ((this.method = this.registry.findMethod(this.className, this.methodName)) == null) {
                return;
            }
            invokeTarget();
            ClearcutLogger reporter = this.registry.reporter;
            // Integer.MIN_VALUE in timeoutMs turns reporting off. The duration is sent in
            // microseconds, so 2,500,000 ns elapsed is logged as 2500.
            if (reporter != null && this.timeoutMs != Integer.MIN_VALUE) {
                reporter.logEvent(this.sdkVersion, this.timeoutMs, (System.nanoTime() - nanoTime) / 1000, null, null);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are ignored.
        }
    }

    @Override
    public Object call() throws Exception {
        execute();
        return null;
    }
}
