/*
 * Holds a version number, a ConnectionResult and an AccountAccessorInfo, and writes them into a
 * Parcel as numbered fields that ExtendedResponseCreator, reached through CREATOR, reads back into
 * a new instance.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.client.AccountAccessorInfo;
import app.common.ConnectionResult;
import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

public final class ExtendedResponse extends ParcelableBase
{
  public static final Parcelable.Creator<ExtendedResponse> CREATOR = new ExtendedResponseCreator();

  public final AccountAccessorInfo detail;
  public final ConnectionResult result;
  public final int versionCode;

  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // The value returned here is handed to finishField after the last field, so all three fields
    // sit between the two calls.
    int i = ParcelUtils.startField(paramParcel, 20293);

    // Field ids 1 to 3 must match the case labels in ExtendedResponseCreator, or a value is read
    // into the wrong member or skipped.
    ParcelUtils.writeIntField(paramParcel, 1, this.versionCode);
    ParcelUtils.writeParcelableField(paramParcel, 2, this.result, paramInt);
    ParcelUtils.writeParcelableField(paramParcel, 3, this.detail, paramInt);

    ParcelUtils.finishField(paramParcel, i);
  }

  public ExtendedResponse(int paramInt, ConnectionResult paramResultInfo, AccountAccessorInfo paramAccountAccessorInfo)
  {
    this.versionCode = paramInt;
    this.result = paramResultInfo;
    this.detail = paramAccountAccessorInfo;
  }
}
