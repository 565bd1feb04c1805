/*
 * Binder proxy that packs calls into parcels and sends them to a remote service under the
 * descriptor set in the constructor. notifyReady writes a binder handle and sends code 2 without
 * reading a reply. checkFlag writes the handle, then two strings, sends code 1 and reads back an
 * int.
 */
package app.ads;

import app.core.ParcelUtils;
import app.wrapper.ImageHandle;

import android.os.RemoteException;

public final class WorkManagerUtilProxy extends app.core.BinderProxyBase implements IAdFlagService {
  @Override
  public void notifyReady(ImageHandle value1) throws RemoteException {
    android.os.Parcel _data = this.obtainParcel();
    ParcelUtils.writeBinder(_data, value1);  // wrapper
    this.transact(_data, 2);   /* notifyReady */
  }
  
  
  @Override
  public boolean checkFlag(ImageHandle value1, java.lang.String value2, java.lang.String value3) throws RemoteException {
    android.os.Parcel _data = this.obtainParcel();
    ParcelUtils.writeBinder(_data, value1);  // wrapper
    _data.writeString(value2);  // java.lang.String
    _data.writeString(value3);  // java.lang.String
    // The write order must match the order in which the remote side reads the arguments.
    android.os.Parcel _ret = this.transactForResult(_data, 1);   /* checkFlag */
    // Any non-zero int means true, and the reply parcel is recycled once it has been read.
    boolean _ret1 = 0 != _ret.readInt();
    _ret.recycle();
    return _ret1;
  }

  public WorkManagerUtilProxy(android.os.IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.util.IWorkManagerUtil");
  }
}
