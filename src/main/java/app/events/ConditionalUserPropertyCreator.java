package app.events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

/**
 * Rebuilds an EventParcel from a parcel whose fields are tagged with ids, so they may arrive in
 * any order.
 */
public final class ConditionalUserPropertyCreator implements Parcelable.Creator
{ 
	@Override
	public final Object[] newArray(int size)
	{
		// The array type is EventParcel even though the creator is typed on Object.
		return new EventParcel[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		// The returned header is used as the end position of this object in the parcel.
		int header = ParcelReader.readHeader(parcel);
		
		// Fields absent from the parcel keep these defaults: null strings and bundle, zero longs,
		// false.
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
			// Only the low 16 bits of the token are compared with the field ids.
			switch ((char)token)
			{
			default:
				// Unknown ids are skipped, so a parcel with extra fields still reads.
				ParcelReader.skipUnknownField(parcel, token);
				break;
				
			case 1:
				lockLengthInMilliseconds = ParcelReader.readLong(parcel, token);
				break;
			case 2:
				unusedLong1 = ParcelReader.readLong(parcel, token);
				break;
			case 3:
				useBatch = ParcelReader.readBoolean(parcel, token);
				break;
			case 4:
				name = ParcelReader.readString(parcel, token);
				break;
			case 5:
				origin = ParcelReader.readString(parcel, token);
				break;
			case 6:
				event = ParcelReader.readString(parcel, token);
				break;
			case 7:
				data = ParcelReader.readBundle(parcel, token);
				break;
			case 8:
				appInstanceId = ParcelReader.readString(parcel, token);
			}
		}
		// Runs after the loop, once every field up to the end position has been consumed.
		ParcelReader.finishHeader(parcel, header);
		// Arguments follow field ids 1 to 8 in order.
		return new EventParcel(lockLengthInMilliseconds, unusedLong1, useBatch, name, origin, event, data, appInstanceId);
	}
}
