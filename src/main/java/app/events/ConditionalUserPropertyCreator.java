/*
 * Parcelable creator that rebuilds an EventParcel from a parcel laid out as id-tagged fields. It
 * takes the end position from the header, loops over tokens until that position, dispatches on
 * each field id, skips ids it does not recognise, and then checks that reading stopped exactly at
 * the end.
 */
package app.events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelHelper;

public final class ConditionalUserPropertyCreator implements Parcelable.Creator
{ 
	@Override
	public final Object[] newArray(int size)
	{
		return new EventParcel[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int header = ParcelHelper.readHeader(parcel);
		
		// Fields absent from the parcel keep these defaults: null, 0 or false.
		String name = null;
		String origin = null;
		String event = null;
		long lockLengthInMilliseconds = 0L;
		Bundle data = null;
		String appInstanceId = null;
		long unusedLong1 = 0L;
		boolean useBatch = false;

		// Read fields by id until the end of the parcelled object
		while (parcel.dataPosition() < header)
		{
			int token = parcel.readInt();
			// The char cast keeps the low 16 bits of the token as the field id, so a token of
			// 0x00100004 selects case 4 and is read as the name.
			switch ((char)token)
			{
			default:
				ParcelHelper.skipField(parcel, token);
				break;
				
			case 1:
				lockLengthInMilliseconds = ParcelHelper.readLong(parcel, token);
				break;
			case 2:
				unusedLong1 = ParcelHelper.readLong(parcel, token);
				break;
			case 3:
				useBatch = ParcelHelper.readBoolean(parcel, token);
				break;
			case 4:
				name = ParcelHelper.readString(parcel, token);
				break;
			case 5:
				origin = ParcelHelper.readString(parcel, token);
				break;
			case 6:
				event = ParcelHelper.readString(parcel, token);
				break;
			case 7:
				data = ParcelHelper.readBundle(parcel, token);
				break;
			case 8:
				appInstanceId = ParcelHelper.readString(parcel, token);
			}
		}
		ParcelHelper.checkEnd(parcel, header);
		return new EventParcel(lockLengthInMilliseconds, unusedLong1, useBatch, name, origin, event, data, appInstanceId);
	}
}
