/*
 * Sends a group of string, flag and string-list options across a binder boundary in the
 * tagged-field layout; ParcelableOptionsCreator reads them back. Field ids start at 2, and each
 * member goes under its own id in declaration order, so a reader has to map ids 2 to 9 back in
 * that same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

/** Options written as fields 2 to 9: two strings, two flags, a list, two flags and a list. */
public final class ParcelableOptions extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelableOptionsCreator();

    public final String first;
    public final String second;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final List firstList;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final List secondList;

    /**
     * The lists are stored as given, not copied, so a caller that changes a list afterwards
     * changes what gets written.
     */
    public ParcelableOptions(String first, String second, boolean firstFlag, boolean secondFlag, List firstList, boolean thirdFlag, boolean fourthFlag, List secondList) {
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstList = firstList;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.secondList = secondList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start records where the header went, so finishField can fill in the object's length
        // after the last field.
        int start = ParcelUtils.startField(parcel, 20293);
        ParcelUtils.writeStringField(parcel, 2, this.first);
        ParcelUtils.writeStringField(parcel, 3, this.second);
        ParcelUtils.writeBooleanField(parcel, 4, this.firstFlag);
        ParcelUtils.writeBooleanField(parcel, 5, this.secondFlag);
        ParcelUtils.writeStringListField(parcel, 6, this.firstList);
        ParcelUtils.writeBooleanField(parcel, 7, this.thirdFlag);
        ParcelUtils.writeBooleanField(parcel, 8, this.fourthFlag);
        ParcelUtils.writeStringListField(parcel, 9, this.secondList);
        ParcelUtils.finishField(parcel, start);
    }
}
