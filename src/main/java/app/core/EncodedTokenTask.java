/*
 * Reflective task that writes a token, obtained by calling a static method with the application
 * Context, into the message of its settings builder. The token is fetched once per package name
 * and cached in a shared MultiCallback, then stored Base64-encoded. When no token is available the
 * field keeps "E".
 */
package app.core;

import android.content.Context;
import android.util.Base64;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class EncodedTokenTask extends ReflectiveTask {
    public static final MultiCallback cache = new MultiCallback();
    public final Context context;

    public EncodedTokenTask(ReflectionRegistry registry, SettingsBuilder builder, int i, Context context2) {
        super(registry, "joxZSCFIfSio2J1Z0g3HMtlcDGNvogfMyrj1e2b+qPNv6DXnDVXfwkgCXW9zFWFC", "iJiFXDBrMwFOGpG8WmWNKc3sGwXbWv8N6fPQac0mMm0=", builder, i, 29);
        this.context = context2;
    }

    @Override
    public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
        BaseMessage builder = this.argsHolder;
        // Before each write, a dirty builder gets ensureOwnCopy and its flag is cleared, so
        // setValue acts on the builder's own message.
        if (builder.dirty) {
            builder.ensureOwnCopy();
            builder.dirty = false;
        }
        VersionInfo.setValue((VersionInfo) builder.message, "E");
        AtomicReference<String> orCreateRef = cache.getOrCreateRef(this.context.getPackageName());
        // Double-checked locking on the cached reference lets racing tasks call the static method
        // once per package, unless it returns null, in which case later tasks try again.
        if (orCreateRef.get() == null) {
            synchronized (orCreateRef) {
                if (orCreateRef.get() == null) {
                    orCreateRef.set((String) this.method.invoke(null, this.context));
                }
            }
        }
        String str = orCreateRef.get();
        if (str == null) {
            return;
        }
        synchronized (this.argsHolder) {
            // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, giving one line of URL-safe text
            // with no trailing '='.
            String encodeToString = Base64.encodeToString(str.getBytes(), 11);
            BaseMessage builder2 = this.argsHolder;
            if (builder2.dirty) {
                builder2.ensureOwnCopy();
                builder2.dirty = false;
            }
            VersionInfo.setValue((VersionInfo) builder2.message, encodeToString);
        }
    }
}
