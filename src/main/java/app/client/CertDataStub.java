/*
 * Server-side dispatcher for CertData calls, registered under the descriptor given to the
 * Handlers.Stub constructor. Code 1 writes the ImageHandle as a binder, and code 2 writes the
 * version field as an int, each after writeNoException. Any other code returns false.
 */
package app.client;

import app.wrapper.ImageHandle;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub
  extends Handlers.Stub
  implements CertData
{
  public CertDataStub()
  {
    super("com.google.android.gms.common.internal.ICertData");
  }
  
  @Override
  public final boolean dispatchTransaction(int paramInt, Parcel paramParcel1, Parcel paramParcel2)
    throws RemoteException
  {
    switch (paramInt)
    {
    default: 
      return false;
    case 1: 
      // Both cases cast this to CertDataImpl, so any other subclass fails with ClassCastException.
      ImageHandle localAdObjectWrapper = ((CertDataImpl)this).getCertData();
      paramParcel2.writeNoException();
      Handlers.BinderHelper.writeBinder(paramParcel2, localAdObjectWrapper);
      break;
    case 2: 
      int version = ((CertDataImpl)this).version;
      paramParcel2.writeNoException();
      paramParcel2.writeInt(version);
      break;
    }
    return true;
  }
}
