package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;
import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

/**
 * The legacy ad request parcel that AdRequestServiceStub receives on codes 1 and 2. The service
 * reads none of its fields, so reading it skips every field of the parcel and writing it writes
 * an empty one.
 */
public final class AdRequestParams extends ParcelableBase {
    public static final Parcelable.Creator<AdRequestParams> CREATOR = new Parcelable.Creator<AdRequestParams>() {
        @Override
        public AdRequestParams createFromParcel(Parcel parcel) {
            int end = ParcelHelper.readHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelHelper.skipField(parcel, parcel.readInt());
            }
            ParcelHelper.checkEnd(parcel, end);
            return new AdRequestParams();
        }

        @Override
        public AdRequestParams[] newArray(int size) {
            return new AdRequestParams[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.startField(parcel, 20293);
        ParcelUtils.finishField(parcel, start);
    }
}
