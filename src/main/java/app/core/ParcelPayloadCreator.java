/*
 * Rebuilds a ParcelPayload from a Parcel: it reads the header's end position, then consumes tagged
 * fields until that position, keeping one byte array and two ints and skipping unknown ids.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;

public final class ParcelPayloadCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel user)
  {
    int j = ParcelHelper.readHeader(user);
    byte[] bytes = null;
    int i = 0;
    int k = 0;
    // Field ids: 1 and 3 are ints, 2 is the byte array; anything else is skipped.
    while (user.dataPosition() < j)
    {
      int n = user.readInt();
      // Only the low 16 bits of the tag pick the field, while the full tag still goes to the
      // helper.
      char c = (char)n;
      if (c != '\001')
      {
        if (c != '\002')
        {
          if (c != '\003') {
            ParcelHelper.skipField(user, n);
          } else {
            k = ParcelHelper.readInt(user, n);
          }
        }
        else {
          bytes = ParcelHelper.readByteArray(user, n);
        }
      }
      else {
        i = ParcelHelper.readInt(user, n);
      }
    }
    ParcelHelper.checkEnd(user, j);
    // Any field absent from the parcel stays null or 0.
    return new ParcelPayload(bytes, i, k);
  }
  
  public final Object[] newArray(int size)
  {
    return new ParcelPayload[size];
  }
}
