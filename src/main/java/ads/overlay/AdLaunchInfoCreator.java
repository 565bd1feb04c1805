package ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdLaunchInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = parcels.ParcelHelper.readHeader(parcel);
        String targetUrl = null;
        String mimeType = null;
        String packageName = null;
        String className = null;
        String action = null;
        String category = null;
        String data = null;
        Intent intent = null;
        IBinder binder = null;
        boolean useClientSide = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                case '\u0002': {
                    targetUrl = parcels.ParcelHelper.readString(parcel, header);
                    continue;
                }
                case '\u0003': {
                    mimeType = parcels.ParcelHelper.readString(parcel, header);
                    continue;
                }
                case '\u0004': {
                    packageName = parcels.ParcelHelper.readString(parcel, header);
                    continue;
                }
                case '\u0005': {
                    className = parcels.ParcelHelper.readString(parcel, header);
                    continue;
                }
                case '\u0006': {
                    action = parcels.ParcelHelper.readString(parcel, header);
                    continue;
                }
                case '\u0007': {
                    category = parcels.ParcelHelper.readString(parcel, header);
                    continue;
                }
                case '\b': {
                    data = parcels.ParcelHelper.readString(parcel, header);
                    continue;
                }
                case '\t': {
                    intent = parcels.ParcelHelper.readParcelable(parcel, header, Intent.CREATOR);
                    continue;
                }
                case '\n': {
                    binder = parcels.ParcelHelper.readBinder(parcel, header);
                    continue;
                }
                case '\u000b': {
                    useClientSide = parcels.ParcelHelper.readBoolean(parcel, header);
                    continue;
                }
            }
            parcels.ParcelHelper.skipField(parcel, header);
        }
        parcels.ParcelHelper.finishHeader(parcel, end);
        return new AdLaunchInfo(targetUrl, mimeType, packageName, className, action, category, data, intent, binder, useClientSide);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdLaunchInfo[size];
    }
}
