package ads.overlay;

import app.parcel.ParcelHelper;

import app.core.SdkVersionInfo;
import app.core2.ConfigParcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        AdLaunchInfo launchInfo = null;
        IBinder binderField3 = null;
        IBinder binderField4 = null;
        IBinder binderField5 = null;
        IBinder binderField6 = null;
        String stringField7 = null;
        String stringField9 = null;
        IBinder binderField10 = null;
        String stringField13 = null;
        SdkVersionInfo versionInfo = null;
        String stringField16 = null;
        ConfigParcel config = null;
        IBinder binderField18 = null;
        String stringField19 = null;
        IBinder binderField20 = null;
        IBinder binderField21 = null;
        IBinder binderField22 = null;
        IBinder binderField23 = null;
        String stringField24 = null;
        String stringField25 = null;
        IBinder binderField26 = null;
        IBinder binderField27 = null;
        boolean flagField8 = false;
        int intField11 = 0;
        int intField12 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                case '\u0002': {
                    launchInfo = ParcelHelper.readParcelable(parcel, header, AdLaunchInfo.CREATOR);
                    continue;
                }
                case '\u0003': {
                    binderField3 = ParcelHelper.readBinder(parcel, header);
                    continue;
                }
                case '\u0004': {
                    binderField4 = ParcelHelper.readBinder(parcel, header);
                    continue;
                }
                case '\u0005': {
                    binderField5 = ParcelHelper.readBinder(parcel, header);
                    continue;
                }
                case '\u0006': {
                    binderField6 = ParcelHelper.readBinder(parcel, header);
                    continue;
                }
                case '\u0007': {
                    stringField7 = ParcelHelper.readString(parcel, header);
                    continue;
                }
                case '\b': {
                    flagField8 = ParcelHelper.readBoolean(parcel, header);
                    continue;
                }
                case '\t': {
                    stringField9 = ParcelHelper.readString(parcel, header);
                    continue;
                }
                case '\n': {
                    binderField10 = ParcelHelper.readBinder(parcel, header);
                    continue;
                }
                case '\u000b': {
                    intField11 = ParcelHelper.readInt(parcel, header);
                    continue;
                }
                case '\f': {
                    intField12 = ParcelHelper.readInt(parcel, header);
                    continue;
                }
                case '\r': {
                    stringField13 = ParcelHelper.readString(parcel, header);
                    continue;
                }
                case '\u000e': {
                    versionInfo = ParcelHelper.readParcelable(parcel, header, SdkVersionInfo.CREATOR);
                    continue;
                }
                case '\u0010': {
                    stringField16 = ParcelHelper.readString(parcel, header);
                    continue;
                }
                case '\u0011': {
                    config = ParcelHelper.readParcelable(parcel, header, ConfigParcel.CREATOR);
                    continue;
                }
                case '\u0012': {
                    binderField18 = ParcelHelper.readBinder(parcel, header);
                    continue;
                }
                case '\u0013': {
                    stringField19 = ParcelHelper.readString(parcel, header);
                    continue;
                }
                case '\u0014': {
                    binderField20 = ParcelHelper.readBinder(parcel, header);
                    continue;
                }
                case '\u0015': {
                    binderField21 = ParcelHelper.readBinder(parcel, header);
                    continue;
                }
                case '\u0016': {
                    binderField22 = ParcelHelper.readBinder(parcel, header);
                    continue;
                }
                case '\u0017': {
                    binderField23 = ParcelHelper.readBinder(parcel, header);
                    continue;
                }
                case '\u0018': {
                    stringField24 = ParcelHelper.readString(parcel, header);
                    continue;
                }
                case '\u0019': {
                    stringField25 = ParcelHelper.readString(parcel, header);
                    continue;
                }
                case '\u001a': {
                    binderField26 = ParcelHelper.readBinder(parcel, header);
                    continue;
                }
                case '\u001b': {
                    binderField27 = ParcelHelper.readBinder(parcel, header);
                    continue;
                }
            }
            ParcelHelper.skipField(parcel, header);
        }
        ParcelHelper.checkEnd(parcel, end);
        return new AdOverlayInfoParcel(launchInfo, binderField3, binderField4, binderField5, binderField6, stringField7, flagField8, stringField9, binderField10, intField11, intField12, stringField13, versionInfo, stringField16, config, binderField18, stringField19, binderField20, binderField21, binderField22, binderField23, stringField24, stringField25, binderField26, binderField27);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdOverlayInfoParcel[size];
    }
}
