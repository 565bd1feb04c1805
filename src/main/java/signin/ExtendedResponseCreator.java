/*
 * Rebuilds an ExtendedResponse from a Parcel by reading a header, looping over id-tagged fields
 * until the position reaches the end value from that header, then checking the end before building
 * the object.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.client.AccountAccessorInfo;
import app.common.ConnectionResult;
import app.parcel.ParcelHelper;

public final class ExtendedResponseCreator implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = ParcelHelper.readHeader(paramParcel);
    // Defaults used when a field is missing: version 0 and null for both nested objects.
    int j = 0;
    ConnectionResult localResultInfo = null;
    AccountAccessorInfo localAccountAccessorInfo = null;

    while (paramParcel.dataPosition() < i)
    {
      int k = paramParcel.readInt();

      // The field id is held in the low 16 bits of the header
      switch ((char) k)
      {
      // Unknown ids are skipped, so a parcel carrying extra fields still reads; a repeated id
      // overwrites the earlier value.
      default:
    	ParcelHelper.skipField(paramParcel, k);

    	break;

      case 1:
        j = ParcelHelper.readInt(paramParcel, k);

        break;

      case 2:
        localResultInfo = ParcelHelper.readParcelable(paramParcel, k, ConnectionResult.CREATOR);

        break;

      case 3:
        localAccountAccessorInfo = ParcelHelper.readParcelable(paramParcel, k, AccountAccessorInfo.CREATOR);
      }

    }

    ParcelHelper.checkEnd(paramParcel, i);

    return new ExtendedResponse(j, localResultInfo, localAccountAccessorInfo);
  }

  public final Object[] newArray(int paramInt)
  {
    return new ExtendedResponse[paramInt];
  }
}
