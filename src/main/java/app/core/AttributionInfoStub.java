/*
 * Binder stub for the attribution-info interface. asInterface returns the local implementation
 * when the binder lives in this process, and otherwise wraps the binder in an
 * AttributionInfoProxy. dispatchTransact answers incoming calls by reading from this object cast
 * to ColoredEntryGroup: code 2 replies with the name string, code 3 replies with the visible
 * entries list, and any other code returns false.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public abstract class AttributionInfoStub extends BinderStub implements RemoteAdService2 {
   public AttributionInfoStub() {
      super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
   }

   public static RemoteAdService2 asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
         return (RemoteAdService2)(localInterface instanceof RemoteAdService2 ? (RemoteAdService2)localInterface : new AttributionInfoProxy(binder));
      }
   }

   @Override
   public final boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
      if (code != 2) {
         ArrayList entries;
         if (code != 3) {
            return false;
         } else {
            entries = ((ColoredEntryGroup)this).visibleEntries;
            reply.writeNoException();
            reply.writeList(entries);
            return true;
         }
      } else {
         String name = ((ColoredEntryGroup)this).name;
         reply.writeNoException();
         reply.writeString(name);
         return true;
      }
   }
}
