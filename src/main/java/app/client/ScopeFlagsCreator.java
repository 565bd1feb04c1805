/*
 * Rebuilds a ConnectionResult from one framed parcel block. Field 1 is an int, fields 2 and 3 are
 * booleans, and fields 4 and 5 are ints. Unknown ids are skipped, and reading stops at the block
 * end.
 */
package app.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;

public final class ScopeFlagsCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = ParcelHelper.readHeader(paramParcel);
    boolean bool1 = false;
    boolean bool2 = false;
    int j = 0;
    int k = 0;
    int m = 0;
    while (paramParcel.dataPosition() < i)
    {
      int n = paramParcel.readInt();
      switch ((char)n)
      {
      default: 
        ParcelHelper.skipField(paramParcel, n);
        break;
      case 1: 
        m = ParcelHelper.readInt(paramParcel, n);
        break;
      case 2: 
        bool1 = ParcelHelper.readBoolean(paramParcel, n);
        break;
      case 3: 
        bool2 = ParcelHelper.readBoolean(paramParcel, n);
        break;
      case 4: 
        j = ParcelHelper.readInt(paramParcel, n);
        break;
      case 5: 
        k = ParcelHelper.readInt(paramParcel, n);
      }
    }
    ParcelHelper.checkEnd(paramParcel, i);
    // Constructor order differs from field-id order. Field 1 comes first, then both booleans
    // (fields 2 and 3), then fields 4 and 5. A missing field stays false or 0.
    return new ConnectionResult(m, bool1, bool2, j, k);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new ConnectionResult[paramInt];
  }
}
