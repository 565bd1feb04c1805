/*
 * Declares abstract accessors for a session id, package name, display id, width, refresh rate and
 * window token, plus attach, invalidate and release operations.
 */
package app.core;

import android.os.IBinder;

public abstract class DisplayInfoProvider {
    public abstract String getSessionId();

    public abstract float getRefreshRate();

    public abstract String getPackageName();

    public abstract int getDisplayId();

    public abstract void release();

    public abstract void attach();

    public abstract int getWidth();

    public abstract void invalidate();

    public abstract IBinder getWindowToken();
}
