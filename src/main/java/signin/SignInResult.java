/*
 * Reports a sign-in outcome as a status code with an optional resolution Intent, maps the code to
 * a Status through getStatus, and writes version, code and Intent into a Parcel for
 * SignInResultCreator to read back. statusCode and resolution are not final, so getStatus reflects
 * whatever code is set at the time of the call.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;
import com.google.android.gms.common.api.Result;

public final class SignInResult extends ParcelableBase implements Result
{
  public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();

  /**
   * Mutable, unlike versionCode, and null when the no-argument constructor is used.
   */
  public Intent resolution;
  public int statusCode;
  public final int versionCode;

  /**
   * Defaults are versionCode 2, statusCode 0 and no resolution, so getStatus returns Status.RESULT_SUCCESS.
   */
  public SignInResult()
  {
    this(2, 0, null);
  }

  @Override
  public final Status getStatus()
  {
    // Only statusCode 0 maps to Status.RESULT_SUCCESS. Every other value, negative included, gives
    // Status.RESULT_CANCELED.
    if (this.statusCode == 0)
    {
      return Status.RESULT_SUCCESS;
    }

    return Status.RESULT_CANCELED;
  }

  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    int i = ParcelUtils.startField(paramParcel, 20293);

    // Field ids 1 to 3 here must stay in step with the case labels in SignInResultCreator.
    ParcelUtils.writeIntField(paramParcel, 1, this.versionCode);
    ParcelUtils.writeIntField(paramParcel, 2, this.statusCode);
    ParcelUtils.writeParcelableField(paramParcel, 3, this.resolution, paramInt);

    ParcelUtils.finishField(paramParcel, i);
  }

  public SignInResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    this.versionCode = paramInt1;
    this.statusCode = paramInt2;
    this.resolution = paramIntent;
  }
}
