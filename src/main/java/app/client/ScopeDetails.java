/*
 * Immutable parcelable of nine values: version code, scope type and flags, start and end times as
 * longs, scope and label strings, priority and lifetime. writeToParcel writes them in constructor
 * order as fields 1 to 9 within one framed block. The CREATOR, a ServiceInfoCreator, must read the
 * same ids to rebuild the constructor arguments.
 */
package app.client;

import app.parcel.ParcelableBase;
import android.os.Parcel;
import android.os.Parcelable;

import app.table.ParcelUtils;

public final class ScopeDetails
  extends ParcelableBase
{
  public static final Parcelable.Creator<ScopeDetails> CREATOR = new ServiceInfoCreator();
  
  public final int versionCode;
  public final int scopeType;
  public final int scopeFlags;
  public final long startTime;
  public final long endTime;
  public final String scope;
  public final String label;
  public final int priority;
  public final int lifetime;
  
  public ScopeDetails(int paramInt1, int paramInt2, int paramInt3, long paramLong1, long paramLong2, String paramString1, String paramString2, int paramInt4, int paramInt5)
  {
    this.versionCode = paramInt1;
    this.scopeType = paramInt2;
    this.scopeFlags = paramInt3;
    this.startTime = paramLong1;
    this.endTime = paramLong2;
    this.scope = paramString1;
    this.label = paramString2;
    this.priority = paramInt4;
    this.lifetime = paramInt5;
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // The write-flags argument is overwritten with the block start position. No field here is a
    // parcelable, so none of the writes below needs the flags.
    paramInt = ParcelUtils.startField(paramParcel, 20293);
    ParcelUtils.writeIntField(paramParcel, 1, this.versionCode);
    ParcelUtils.writeIntField(paramParcel, 2, this.scopeType);
    ParcelUtils.writeIntField(paramParcel, 3, this.scopeFlags);
    ParcelUtils.writeLongField(paramParcel, 4, this.startTime);
    ParcelUtils.writeLongField(paramParcel, 5, this.endTime);
    ParcelUtils.writeStringField(paramParcel, 6, this.scope);
    ParcelUtils.writeStringField(paramParcel, 7, this.label);
    ParcelUtils.writeIntField(paramParcel, 8, this.priority);
    ParcelUtils.writeIntField(paramParcel, 9, this.lifetime);
    ParcelUtils.finishField(paramParcel, paramInt);
  }
}
