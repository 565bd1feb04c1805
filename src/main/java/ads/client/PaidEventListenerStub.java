package ads.client;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns a binder into a PaidEventListener.
 */
public final class PaidEventListenerStub {
    /**
     * Returns null for a null binder, the local object when caller and listener share a process,
     * and otherwise a proxy that sends each call.
     */
    public static PaidEventListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        if (local instanceof PaidEventListener) {
            return (PaidEventListener) local;
        }
        return new PaidEventListenerProxy(binder);
    }

    private PaidEventListenerStub() {
    }
}
