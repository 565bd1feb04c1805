/*
 * Base class for binder services. It attaches itself under a descriptor, so in-process lookups
 * return the object itself. It checks the interface token on user transactions and forwards them
 * to dispatchTransact, which subclasses override.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
   public BinderStub(String interfaceDescriptor) {
      this.attachInterface(this, interfaceDescriptor);
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes above the last user transaction are system transactions handled by Binder itself.
      if (code > 16777215) {
         // System codes go to Binder first. Only the ones Binder does not handle fall through to
         // dispatchTransact.
         boolean localResult = super.onTransact(code, data, reply, flags);
         if (localResult) {
            return true;
         }
      } else {
         String descriptor = this.getInterfaceDescriptor();
         data.enforceInterface(descriptor);
      }

      return this.dispatchTransact(code, data, reply);
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   public boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
      throw new NullPointerException();
   }
}
