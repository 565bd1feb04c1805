package app.core;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

/**
 * One hidden-name method lookup: the encrypted class and method names, the parameter types, the
 * method once found, and the latch released when the lookup ends.
 */
public final class LoaderTask {
    public final LoaderConfig config;
    public final String className;
    public final String methodName;
    public final Class<?>[] parameterTypes;
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile Method method;

    public LoaderTask(LoaderConfig config, String className, String methodName, Class<?>... parameterTypes) {
        this.config = config;
        this.className = className;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }
}
