package app.core;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The offline utilities one creator hands out (IOfflineUtils); a remote one is reached through
 * Proxy.
 */
public interface SessionHandle extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.offline.IOfflineUtils";

    /** A binder from another process, seen as offline utilities. */
    final class Proxy extends ProxyBase implements SessionHandle {
        public Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
