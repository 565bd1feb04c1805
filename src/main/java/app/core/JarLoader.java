package app.core;

import android.content.Context;

import app.core2.PlayerHost;

import java.io.File;

/**
 * Finds the signals program installed for the app. Programs live in directories under the app's
 * "signals" directory, one per version; the events of a lookup go to the listener.
 */
public final class JarLoader {
    /** Held while the installed programs are looked at, so no two lookups overlap. */
    public static final Object LOCK = new Object();

    public final Context context;
    public final String id;
    public final PlayerHost listener;
    public final boolean enabled;

    public JarLoader(Context context, String id, PlayerHost listener, boolean enabled) {
        this.context = context;
        this.id = id;
        this.listener = listener;
        this.enabled = enabled;
    }

    /** The app's directory of installed programs. */
    public final File getRootDir() {
        return context.getDir("signals", Context.MODE_PRIVATE);
    }

    /** The directory of one installed program. */
    public final File getJarDir(String dirName) {
        return new File(getRootDir(), dirName);
    }

    /**
     * The installed program of the given version (its directory is named "version-id"), or null
     * when there is none or lookups are off.
     */
    public final JarInfo findJar(int version) {
        if (!enabled) {
            return null;
        }
        String dirName = version + "-" + id;
        File dir = getJarDir(dirName);
        return dir.isDirectory() ? new JarInfo(dirName) : null;
    }

    /** Reports event {@code code} of the step that started at {@code startTimeMillis}. */
    public final void logEvent(int code, long startTimeMillis) {
        if (listener != null) {
            listener.onEvent(code, System.currentTimeMillis() - startTimeMillis);
        }
    }
}
