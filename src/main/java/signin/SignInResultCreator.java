/*
 * Rebuilds a SignInResult from a Parcel by reading id-tagged fields up to the header's end
 * position, then checking the end.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;

public final class SignInResultCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = ParcelHelper.readHeader(paramParcel);
    // Missing fields fall back to 0 and null: a parcel without field 1 gives versionCode 0, not
    // the 2 of the no-argument constructor, and one without field 2 leaves k at 0, which getStatus
    // reports as success.
    int j = 0;
    Intent localIntent = null;
    int k = 0;

    while (paramParcel.dataPosition() < i)
    {
      int m = paramParcel.readInt();

      // The field id is held in the low 16 bits of the header
      switch ((char) m)
      {
      default:
    	ParcelHelper.skipField(paramParcel, m);
    	break;

      case 1:
    	j = ParcelHelper.readInt(paramParcel, m);
    	break;

      case 2:
        k = ParcelHelper.readInt(paramParcel, m);

        break;

      case 3:
    	localIntent = ParcelHelper.readParcelable(paramParcel, m, Intent.CREATOR);
      }
    }

    ParcelHelper.checkEnd(paramParcel, i);

    // j is the version from field 1 and k the status code from field 2, passed in constructor
    // order.
    return new SignInResult(j, k, localIntent);
  }

  public final Object[] newArray(int paramInt)
  {
    return new SignInResult[paramInt];
  }
}
