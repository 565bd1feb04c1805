package ads.overlay;

import app.parcel.ParcelHelper;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdLaunchInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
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
                    targetUrl = ParcelHelper.readString(parcel, header);
                    continue;
                }
                case '\u0003': {
                    mimeType = ParcelHelper.readString(parcel, header);
                    continue;
                }
                case '\u0004': {
                    packageName = ParcelHelper.readString(parcel, header);
                    continue;
                }
                case '\u0005': {
                    className = ParcelHelper.readString(parcel, header);
                    continue;
                }
                case '\u0006': {
                    action = ParcelHelper.readString(parcel, header);
                    continue;
                }
                case '\u0007': {
                    category = ParcelHelper.readString(parcel, header);
                    continue;
                }
                case '\b': {
                    data = ParcelHelper.readString(parcel, header);
                    continue;
                }
                case '\t': {
                    intent = ParcelHelper.readParcelable(parcel, header, Intent.CREATOR);
                    continue;
                }
                case '\n': {
                    binder = ParcelHelper.readBinder(parcel, header);
                    continue;
                }
                case '\u000b': {
                    useClientSide = ParcelHelper.readBoolean(parcel, header);
                    continue;
                }
            }
            ParcelHelper.skipField(parcel, header);
        }
        ParcelHelper.checkEnd(parcel, end);
        return new AdLaunchInfo(targetUrl, mimeType, packageName, className, action, category, data, intent, binder, useClientSide);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdLaunchInfo[size];
    }
}
