/*
 * Reads a ScopeListResult back from a Parcel, collecting fields by id until the header's end
 * position, then checking the end.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelHelper;

public final class ScopeListResultCreator implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = ParcelHelper.readHeader(paramParcel);
    // Both start null, so a parcel without field 2 yields a result whose getStatus reports cancel.
    String str = null;
    ArrayList localArrayList = null;

    while (paramParcel.dataPosition() < i)
    {
      int j = paramParcel.readInt();

      // The field id is held in the low 16 bits of the header
      switch ((char) j)
      {
      default:
    	ParcelHelper.skipField(paramParcel, j);
    	break;

      case 1:
    	localArrayList = ParcelHelper.readStringList(paramParcel, j);
    	break;

      case 2:
        str = ParcelHelper.readString(paramParcel, j);
      }
    }

    ParcelHelper.checkEnd(paramParcel, i);

    // Arguments follow the constructor order, name first, even though the name was read as field
    // 2.
    return new ScopeListResult(str, localArrayList);
  }

  public final Object[] newArray(int paramInt)
  {
    return new ScopeListResult[paramInt];
  }
}
