/*
 * Carries a version number and an AccountInfo, written into a Parcel as fields 1 and 2 for
 * ServiceResponseCreator to read back.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.client.AccountInfo;
import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

public final class ServiceResponse extends ParcelableBase
{
  public static final Parcelable.Creator<ServiceResponse> CREATOR = new ServiceResponseCreator();

  public final AccountInfo payload;
  public final int versionCode;

  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    int i = ParcelUtils.startField(paramParcel, 20293);

    ParcelUtils.writeIntField(paramParcel, 1, this.versionCode);
    // paramInt, the Parcelable write flags, is forwarded unchanged to the nested AccountInfo.
    ParcelUtils.writeParcelableField(paramParcel, 2, this.payload, paramInt);
    ParcelUtils.finishField(paramParcel, i);
  }

  public ServiceResponse(int paramInt, AccountInfo paramAccountInfo)
  {
    this.versionCode = paramInt;
    this.payload = paramAccountInfo;
  }
}
