/*
 * Binder proxy bound to the IGassService descriptor. It adds no calls of its own.
 */
package app.core;

import android.os.IBinder;

public final class GassServiceProxy extends ProxyBase {
    public GassServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.gass.internal.IGassService");
    }
}
