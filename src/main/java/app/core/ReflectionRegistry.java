package app.core;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The environment the reflective signal tasks run in: the app context, the executor, the usage
 * reporter, the values handed to the looked-up methods, and the methods themselves, registered
 * under the class and method names the tasks carry.
 */
public final class ReflectionRegistry {
    public final Context context;
    public final Executor executor;
    public ClearcutLogger reporter;
    public Object info;
    public Object arguments;
    public Object settings;
    public Object binderHolder;
    public Object state;
    public final Setting appInfo = new Setting();
    public final Map<String, Method> methods = new HashMap<>();

    public ReflectionRegistry(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    /** A switch read by the tasks when they are built. */
    public static final class Setting {
        public boolean value;
    }

    /**
     * Returns the method registered under the two names, or null when none is, in which case
     * the task does not run.
     */
    public final Method findMethod(String className, String methodName) {
        synchronized (this.methods) {
            return this.methods.get(className + "#" + methodName);
        }
    }
}
