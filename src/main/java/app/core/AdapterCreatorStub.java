package app.core;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The local side of an AdapterCreator, and the way to get one from a binder.
 */
public abstract class AdapterCreatorStub extends BinderStub implements AdapterCreator {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

    public AdapterCreatorStub() {
        super(DESCRIPTOR);
    }

    /** The local object behind the binder, or a proxy for a remote one; null for a null binder. */
    public static AdapterCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof AdapterCreator) {
            return (AdapterCreator) local;
        }
        return new Proxy(binder);
    }

    /** A remote AdapterCreator. */
    public static final class Proxy extends ProxyBase implements AdapterCreator {
        public Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
