/*
 * Each call obtains a request parcel, transacts it under its code and reads one value from the
 * reply before recycling that reply.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Binder proxy for IAttributionInfo: code 2 reads the name, code 3 the visible entries.
 */
public final class AttributionInfoProxy extends BinderProxyBase implements RemoteAdService2 {
    public AttributionInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    @Override
    public final String getPackageName() throws RemoteException {
        Parcel reply = transactForResult(obtainParcel(), 2);
        String name = reply.readString();
        // The value is read before recycle, because a recycled parcel may be reused.
        reply.recycle();
        return name;
    }

    @Override
    public final ArrayList getSignals() throws RemoteException {
        Parcel reply = transactForResult(obtainParcel(), 3);
        // The list's elements are unmarshalled with this class's class loader.
        ArrayList entries = reply.readArrayList(AttributionInfoProxy.class.getClassLoader());
        reply.recycle();
        return entries;
    }
}
