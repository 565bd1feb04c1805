package app.core;

import android.os.Parcel;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

/**
 * The value an ad earned, reported with a paid event: the precision of the estimate, the currency
 * code and the amount in micros, parcelled under field ids 1 to 3.
 */
public final class PaidEventInfo extends ParcelableBase {
    public final int precisionType;
    public final String currencyCode;
    public final long valueMicros;

    public PaidEventInfo(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelUtils.startField(parcel, 20293);
        ParcelUtils.writeIntField(parcel, 1, this.precisionType);
        ParcelUtils.writeStringField(parcel, 2, this.currencyCode);
        ParcelUtils.writeLongField(parcel, 3, this.valueMicros);
        ParcelUtils.finishField(parcel, header);
    }
}
