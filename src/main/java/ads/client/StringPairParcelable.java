/*
 * Parcelable pair of strings. It is written as one enclosing field that holds field 1 for first
 * and field 2 for second, and it is read back through StringPairCreator.
 */
package ads.client;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelable extends ParcelableBase {

    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new StringPairCreator();
    public final String first;
    public final String second;

    public StringPairParcelable(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by startField is passed to finishField, so the enclosing header is
        // completed only after both strings are written.
        int headerPosition = ParcelUtils.startField(parcel, 20293);
        ParcelUtils.writeStringField(parcel, 1, this.first);
        ParcelUtils.writeStringField(parcel, 2, this.second);
        ParcelUtils.finishField(parcel, headerPosition);
    }
}
