/*
 * Parcelable wrapper for a nullable, reassignable list of ScopeDetails plus a version code. The
 * version goes in field 1 and the list in field 2, and CREATOR rebuilds instances.
 */
package app.client;

import app.parcel.ParcelableBase;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.Nullable;

import app.table.ParcelUtils;

public final class ScopeDetailsList
  extends ParcelableBase
{
  public static final Parcelable.Creator<ScopeDetailsList> CREATOR = new ResultListCreator();
  public final int versionCode;
  @Nullable
  public List<ScopeDetails> scopes;
  
  public ScopeDetailsList(int paramInt, @Nullable List<ScopeDetails> paramList)
  {
    this.versionCode = paramInt;
    this.scopes = paramList;
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // Reusing paramInt for the block start drops the write flags, so the list elements are written
    // through writeParcelableList without them.
    paramInt = ParcelUtils.startField(paramParcel, 20293);
    ParcelUtils.writeIntField(paramParcel, 1, this.versionCode);
    ParcelUtils.writeParcelableList(paramParcel, 2, this.scopes);
    ParcelUtils.finishField(paramParcel, paramInt);
  }
}
