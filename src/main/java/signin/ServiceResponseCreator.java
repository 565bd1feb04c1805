/*
 * Rebuilds a ServiceResponse from a Parcel: reads the header's end position, loops over id-tagged
 * fields until reaching it, skips ids other than 1 and 2, then checks the end.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.client.AccountInfo;
import app.parcel.ParcelHelper;

public final class ServiceResponseCreator implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = ParcelHelper.readHeader(paramParcel);
    // If field 1 is absent the version is 0; if field 2 is absent the payload is null.
    int j = 0;
    AccountInfo localAccountInfo = null;

    while (paramParcel.dataPosition() < i)
    {
      int k = paramParcel.readInt();

      // The field id is held in the low 16 bits of the header
      switch ((char) k)
      {
      default:
    	ParcelHelper.skipField(paramParcel, k);

    	break;

      case 1:
    	j = ParcelHelper.readInt(paramParcel, k);

    	break;

      case 2:
    	// AccountInfo.CREATOR builds the nested object, so that creator reads the nested object's
    	// own fields.
    	localAccountInfo = ParcelHelper.readParcelable(paramParcel, k, AccountInfo.CREATOR);
      }

    }

    ParcelHelper.checkEnd(paramParcel, i);

    return new ServiceResponse(j, localAccountInfo);
  }

  public final Object[] newArray(int paramInt)
  {
    return new ServiceResponse[paramInt];
  }
}
