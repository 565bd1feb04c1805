package ads.client;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A status as it crosses the binder: code, subCode, message and the response time, written as
 * fields 1 to 4 and read back by StatusInfoCreator.
 */
public final class StatusInfo extends ParcelableBase {
    public static final Parcelable.Creator<StatusInfo> CREATOR = new StatusInfoCreator();
    public final int code;
    public final int subCode;
    public final long responseTimeMs;
    public final String message;

    public StatusInfo(int code, int subCode, long responseTimeMs, String message) {
        this.code = code;
        this.subCode = subCode;
        this.responseTimeMs = responseTimeMs;
        this.message = message;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelUtils.startField(parcel, 20293);
        ParcelUtils.writeIntField(parcel, 1, this.code);
        ParcelUtils.writeIntField(parcel, 2, this.subCode);
        ParcelUtils.writeStringField(parcel, 3, this.message);
        ParcelUtils.writeLongField(parcel, 4, this.responseTimeMs);
        ParcelUtils.finishField(parcel, headerPosition);
    }
}
