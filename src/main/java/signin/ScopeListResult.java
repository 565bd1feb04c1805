/*
 * Pairs an account name with a list of scope strings, reports success or cancel as a Result, and
 * writes both into a Parcel for ScopeListResultCreator to read back.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;
import com.google.android.gms.common.api.Result;

public final class ScopeListResult extends ParcelableBase implements Result
{
  public static final Parcelable.Creator<ScopeListResult> CREATOR = new ScopeListResultCreator();

  public final String accountName;
  public final List<String> scopes;

  @Override
  public final Status getStatus()
  {
    // Only accountName decides the status; an empty or null scopes list still gives success when a
    // name is present.
    if (this.accountName != null)
    {
      return Status.RESULT_SUCCESS;
    }

    return Status.RESULT_CANCELED;
  }

  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    int i = ParcelUtils.startField(paramParcel, 20293);

    // Scopes go in as field 1 and the name as field 2, the reverse of the constructor's argument
    // order.
    ParcelUtils.writeStringListField(paramParcel, 1, this.scopes);
    ParcelUtils.writeStringField(paramParcel, 2, this.accountName);
    ParcelUtils.finishField(paramParcel, i);
  }

  public ScopeListResult(String paramString, ArrayList paramArrayList)
  {
    this.scopes = paramArrayList;
    this.accountName = paramString;
  }
}
