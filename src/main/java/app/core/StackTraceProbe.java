/*
 * At class load, fetches the JVM-internal JavaLangAccess object by reflection through
 * sun.misc.SharedSecrets and stores it in javaLangAccess, or stores null where that internal class
 * cannot be reached. When the object is found, it also looks up the stack-trace element and depth
 * methods and calls the depth method once on a fresh Throwable. Only the access object is kept.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.annotation.CheckForNull;

public final class StackTraceProbe {
    @CheckForNull
    public static final Object javaLangAccess;

    static {
        Method method = null;
        Object obj = null;
        try {
            // Passing false and a null loader resolves the class through the bootstrap loader
            // without running its static initializer.
            obj = Class.forName("sun.misc.SharedSecrets", false, null).getMethod("getJavaLangAccess", new Class[0]).invoke(null, new Object[0]);
        } catch (ThreadDeath th) {
            throw th;
        } catch (Throwable unused) {
        }
        javaLangAccess = obj;
        if (javaLangAccess != null) {
            try {
                Class.forName("sun.misc.JavaLangAccess", false, null).getMethod("getStackTraceElement", new Class[]{Throwable.class, Integer.TYPE});
            } catch (ThreadDeath th2) {
                throw th2;
            } catch (Throwable unused2) {
            }
        }
        if (javaLangAccess != null) {
            try {
                try {
                    method = Class.forName("sun.misc.JavaLangAccess", false, null).getMethod("getStackTraceDepth", new Class[]{Throwable.class});
                } catch (ThreadDeath th3) {
                    throw th3;
                } catch (Throwable unused3) {
                }
                if (method != null) {
                    method.invoke(javaLangAccess, new Throwable());
                }
            } catch (UnsupportedOperationException | IllegalAccessException | InvocationTargetException unused4) {
            }
        }
    }
}
