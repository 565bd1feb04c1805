/*
 * Immutable parcelable record that pairs an account accessor binder with a ConnectionResult and
 * two flags. writeToParcel writes fields 1 to 5 inside one framed block, and CREATOR rebuilds
 * instances from a parcel. equals compares the ConnectionResult first. It then resolves each
 * binder to an AccountAccessor, using the same-process implementation when queryLocalInterface
 * finds one and a proxy otherwise, and compares the two accessors. The version code and both flags
 * take no part in equality.
 */
package app.client;

import app.parcel.ParcelableBase;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.ConnectionResult;
import app.table.ParcelUtils;

/**
 * 将 Client 的登录账号设为一个 {@link IBinder} ，
 * 并将账号连接相关的信息放到 {@link AccountAccessorInfo} 中，并传递出去
 */
public final class AccountAccessorInfo
  extends ParcelableBase
{
  /**
   * CREATOR rebuilds instances from a parcel, so the field ids it reads must match the ids written
   * in writeToParcel.
   */
  public static final Parcelable.Creator<AccountAccessorInfo> CREATOR = new ConnectionResponseCreator();
  public final int versionCode;
  public final IBinder accountAccessorBinder;
  public final ConnectionResult connectionResult;
  public final boolean resolvable;
  public final boolean allowed;
  
  public AccountAccessorInfo(int paramInt, IBinder paramIBinder, ConnectionResult paramConnectionRequest, boolean paramBoolean1, boolean paramBoolean2)
  {
    this.versionCode = paramInt;
    this.accountAccessorBinder = paramIBinder;
    this.connectionResult = paramConnectionRequest;
    this.resolvable = paramBoolean1;
    this.allowed = paramBoolean2;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (paramObject == null) {
      return false;
    }
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof AccountAccessorInfo)) {
      return false;
    }
    AccountAccessorInfo localAccountAccessorInfo = (AccountAccessorInfo)paramObject;
    // The receiver's connectionResult must be non-null, since its equals is called directly.
    // Different connection results return false without the binders being examined.
    if (this.connectionResult.equals(localAccountAccessorInfo.connectionResult))
    {
      // Both binders are resolved to accessors before they are compared
      IBinder localIBinder1 = this.accountAccessorBinder;
      AccountAccessor localAccountAccessor2 = null;
      AccountAccessor localAccountAccessor1;
      // A null binder gives a null accessor instead of a proxy.
      if (localIBinder1 == null) {
        localAccountAccessor1 = null;
      } else {
        int i = AccountAccessor.Stub.DEFAULT_VALUE;
        IInterface localIInterface1 = localIBinder1.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
        // A same-process implementation is used unchanged. A remote binder is wrapped in a new
        // AccountAccessorProxy on each call.
        localAccountAccessor1 = localIInterface1 instanceof AccountAccessor ? (AccountAccessor)localIInterface1 : new AccountAccessorProxy(localIBinder1);
      }
      IBinder localIBinder2 = localAccountAccessorInfo.accountAccessorBinder;
      if (localIBinder2 != null) {
        int j = AccountAccessor.Stub.DEFAULT_VALUE;
        IInterface localIInterface2 = localIBinder2.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
        localAccountAccessor2 = localIInterface2 instanceof AccountAccessor ? (AccountAccessor)localIInterface2 : new AccountAccessorProxy(localIBinder2);
      }
      if (ObjectsUtil.equal(localAccountAccessor1, localAccountAccessor2)) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // Opens the enclosing block and returns its start position, which finishField needs to close
    // it. Every field write must come between these two calls.
    int i = ParcelUtils.startField(paramParcel, 20293);
    ParcelUtils.writeIntField(paramParcel, 1, this.versionCode);
    // Field 2 holds the raw binder, not an accessor, so a reader must resolve it again.
    ParcelUtils.writeBinderField(paramParcel, 2, this.accountAccessorBinder);
    ParcelUtils.writeParcelableField(paramParcel, 3, this.connectionResult, paramInt);
    ParcelUtils.writeBooleanField(paramParcel, 4, this.resolvable);
    ParcelUtils.writeBooleanField(paramParcel, 5, this.allowed);
    ParcelUtils.finishField(paramParcel, i);
  }
}
