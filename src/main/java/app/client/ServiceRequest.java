/*
 * Mutable parcelable request that carries an extras Bundle, an array of ApiFeature, an int version
 * and a ResolutionRequest. writeToParcel writes them as fields 1 to 4 in one framed block. The
 * no-argument constructor leaves all four fields null or 0 until they are assigned.
 */
package app.client;

import app.parcel.ParcelableBase;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.table.ParcelUtils;

public final class ServiceRequest
  extends ParcelableBase
{
  public static final Parcelable.Creator<ServiceRequest> CREATOR = new ServiceRequestCreator();
  public Bundle extras; 
  public ApiFeature[] features;
  public int version;
  public ResolutionRequest account;
  
  
  public ServiceRequest(Bundle paramBundle, ApiFeature[] paramArrayOfApiFeature, int paramInt, ResolutionRequest paramAccount)
  {
    this.extras = paramBundle;
    this.features = paramArrayOfApiFeature;
    this.version = paramInt;
    this.account = paramAccount;
  }
  
  public ServiceRequest() {}
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    int i = ParcelUtils.startField(paramParcel, 20293);
    ParcelUtils.writeBundleField(paramParcel, 1, this.extras);
    // The write flags are passed only to the feature array and the ResolutionRequest, the two
    // fields that hold parcelables.
    ParcelUtils.writeParcelableArray(paramParcel, 2, this.features, paramInt);
    ParcelUtils.writeIntField(paramParcel, 3, this.version);
    ParcelUtils.writeParcelableField(paramParcel, 4, this.account, paramInt);
    ParcelUtils.finishField(paramParcel, i);
  }
}
