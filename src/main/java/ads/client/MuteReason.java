/*
 * A local binder object holding a reason id and a description. It returns them to local callers
 * through the getters and to remote callers through transaction codes 1 and 2. asInterface turns a
 * binder into either the local object or a MuteReasonProxy.
 */
package ads.client;

import app.core.BinderStub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class MuteReason extends BinderStub
    implements MuteReasonInterface {
  /**
   * Both strings are set once in the constructor and may be null. Each one is written to the reply
   * as given.
   */
  public final String description;
  public final String reasonId;

  public MuteReason(String reasonId, String description) {
    super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    this.reasonId = reasonId;
    this.description = description;
  }

  /**
   * A null binder gives null. A binder whose local interface is already a MuteReasonInterface is
   * returned directly, so no proxy is created, and any other binder is wrapped in a
   * MuteReasonProxy.
   */
  public static MuteReasonInterface asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface iInterfaceQueryLocalInterface =
        iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    if (iInterfaceQueryLocalInterface instanceof MuteReasonInterface) {
      return (MuteReasonInterface) iInterfaceQueryLocalInterface;
    }
    return new MuteReasonProxy(iBinder);
  }

  @Override
  public final boolean dispatchTransact(
      int transactionCode, Parcel data, Parcel reply) {
    // Code 1 replies with the reason id and code 2 with the description, and neither reads
    // anything from the data parcel.
    switch (transactionCode) {
      case 1:
        String reasonId = this.reasonId;
        reply.writeNoException();
        reply.writeString(reasonId);
        return true;
      case 2:
        String description = this.description;
        reply.writeNoException();
        reply.writeString(description);
        return true;
      default:
    }
    // Any other code returns false, leaving the reply untouched.
    return false;
  }

  @Override
  public final String getDescription() throws RemoteException {
    return description;
  }

  @Override
  public final String getReasonId() throws RemoteException {
    return reasonId;
  }
}
