package app.core;

import android.os.Parcel;
import app.parcel.ParcelHelper;
import android.os.Parcelable;

public final class MetadataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int n) {
        return new CacheSpec[n];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n6 = ParcelHelper.readHeader(parcel);
        String string = null;
        int n1 = 0;
        int n2 = 0;
        int n3 = 0;
        int n4 = 0;
        int n5 = 0;
        int n7 = 0;
        while (parcel.dataPosition() < n6) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001': {
                    n1 = ParcelHelper.readInt(parcel, header);
                    break;
                }
                case '\u0002': {
                    n2 = ParcelHelper.readInt(parcel, header);
                    break;
                }
                case '\u0003': {
                    n3 = ParcelHelper.readInt(parcel, header);
                    break;
                }
                case '\u0004': {
                    n4 = ParcelHelper.readInt(parcel, header);
                    break;
                }
                case '\u0005': {
                    string = ParcelHelper.readString(parcel, header);
                    break;
                }
                case '\u0006': {
                    n5 = ParcelHelper.readInt(parcel, header);
                    break;
                }
                case '\u0007': {
                    n7 = ParcelHelper.readInt(parcel, header);
                    break;
                }
                default: {
                    ParcelHelper.skipField(parcel, header);
                    break;
                }
            }
        }
        ParcelHelper.checkEnd(parcel, n6);
        CacheSpec cacheSpec = new CacheSpec(n1, n2, n3, n4, string, n5, n7);
        return cacheSpec;
    }
}
