package app.core;

import app.parcel.ParcelHelper;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class JsonParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelFileDescriptor parcelFileDescriptor = null;
        int end = ParcelHelper.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                default: {
                    ParcelHelper.skipField(parcel, header);
                    break;
                }
                case '\u0002': {
                    parcelFileDescriptor = ParcelHelper.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                }
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        return new JsonParcel(parcelFileDescriptor);
    }

    @Override
    public final Object[] newArray(int size) {
        return new JsonParcel[size];
    }
}
