package app.core;

import android.os.IBinder;

/**
 * The remote side a call goes to: its binder, null until it is connected.
 */
public final class RemoteHandle {
    public IBinder binder;
}
